/*
 * Reads and writes through a RoomDatabase. update runs one statement inside a transaction. Both
 * group queries bind the group id into a pooled RoomSQLiteQuery, read through a cursor, and
 * release both in a finally block. The three InsertionAdapter fields are created once in the
 * constructor and tied to this DAO and database.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import adapter.InsertionAdapter;

import entity.Category;
import entity.Expense;

import java.util.ArrayList;

/**
 * Room DAO of table mycategory, written as Room generates it, with the group queries of the group
 * summary screen.
 */
public final class CategoryDao {
    public final RoomDatabase database;
    public final InsertionAdapter insertAdapter;
    public final InsertionAdapter updateAdapter;
    public final InsertionAdapter deleteAdapter;

    public CategoryDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter(this, database, 1);
        this.updateAdapter = new InsertionAdapter(this, database, 2);
        this.deleteAdapter = new InsertionAdapter(this, database, 0);
    }

    /**
     * If handle throws, setTransactionSuccessful is skipped and endTransaction rolls the change
     * back.
     */
    public void update(Category category) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            updateAdapter.handle(category);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The group's transactions, newest first. */
    public ArrayList<Expense> getGroupItems(String groupId) {
        // Acquired from Room's query pool with one argument slot; the release in the finally block
        // hands it back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM ixvirex WHERE group_id = ? ORDER BY dateTime DESC", 1);
        query.bindString(1, groupId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Sized to the row count up front; an empty group yields an empty list, never null.
            ArrayList<Expense> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Expense expense = new Expense();
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent
                // from the result, so a missing column fails here rather than leaving a field
                // unset.
                expense.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
                expense.setExpensesTitle(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "expenses_title")));
                expense.setDescription(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "description")));
                expense.setCategoryId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "category_id")));
                expense.setTransactionType(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "transaction_type")));
                expense.setTransactionMode(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "transaction_mode")));
                expense.setAmount(cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "amount")));
                expense.setDateTime(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "dateTime")));
                expense.setGroupId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "group_id")));
                expense.setPayeeId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "payee_id")));
                items.add(expense);
            }
            return items;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Sum of the group's expense rows. */
    public double getGroupTotals(String groupId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT SUM(amount) FROM ixvirex WHERE transaction_type = 2 AND group_id = ?", 1);
        query.bindString(1, groupId);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // SUM without GROUP BY yields one row, so moveToFirst normally succeeds; 0.0 covers
            // only a cursor with no row.
            return cursor.moveToFirst() ? cursor.getDouble(0) : 0.0;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
