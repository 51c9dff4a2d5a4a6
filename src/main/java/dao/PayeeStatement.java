package dao;

import androidx.room.RoomDatabase;

import adapter.InsertionAdapter;

/** PayeeDao's update (kind 0) and delete (kind 1) statements for table mypayee. */
public final class PayeeStatement extends InsertionAdapter {
    public PayeeStatement(RoomDatabase database, int kind) {
        super(null, database, kind == 0 ? 11 : 9);
    }
}
