package dao;

import androidx.room.RoomDatabase;

import adapter.InsertionAdapter;

/** Room DAO of table mygroup (events), written as Room generates it. */
public final class BudgetDao {
    public final RoomDatabase database;
    public final InsertionAdapter insertAdapter;
    public final InsertionAdapter updateAdapter;

    public BudgetDao(RoomDatabase database, int kind) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(this, database, 4);
        this.updateAdapter = new InsertionAdapter(this, database, 5);
    }
}
