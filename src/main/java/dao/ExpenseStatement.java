package dao;

import androidx.room.RoomDatabase;

import adapter.InsertionAdapter;

/** ExpenseDao's update (kind 0) and delete (kind 1) statements for table ixvirex. */
public final class ExpenseStatement extends InsertionAdapter {
    public ExpenseStatement(RoomDatabase database, int kind) {
        super(null, database, kind == 0 ? 8 : 6);
    }
}
