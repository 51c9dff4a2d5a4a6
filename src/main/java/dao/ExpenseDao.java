/*
 * Its four fields are public and set from outside, and every method reads them, so none may run
 * before they are filled. Both totals share one private helper. It binds the group id, reads the
 * first column of the single result row, and releases the cursor and the pooled query.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import adapter.InsertionAdapter;

import entity.Expense;

/**
 * Room DAO of table ixvirex, written as Room generates it. AppDatabase_Impl fills the fields.
 */
public final class ExpenseDao {
    public RoomDatabase database;
    public InsertionAdapter insertAdapter;
    public ExpenseStatement updateAdapter;
    public ExpenseStatement deleteAdapter;

    public void delete(Expense expense) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If handle throws, the transaction ends without being marked successful and the
            // delete is rolled back.
            deleteAdapter.handle(expense);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Sum of the group's income rows. */
    public double getIncomeTotal(String groupId) {
        return sum("SELECT SUM(amount) FROM ixvirex WHERE transaction_type = 1 AND group_id = ?", groupId);
    }

    /** Sum of the group's expense rows. */
    public double getExpenseTotal(String groupId) {
        return sum("SELECT SUM(amount) FROM ixvirex WHERE transaction_type = 2 AND group_id = ?", groupId);
    }

    private double sum(String sql, String groupId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 1);
        query.bindString(1, groupId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // An aggregate without GROUP BY returns one row; the 0.0 branch covers a cursor with
            // no row at all.
            return cursor.moveToFirst() ? cursor.getDouble(0) : 0.0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
