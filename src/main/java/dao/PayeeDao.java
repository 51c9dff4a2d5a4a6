/*
 * Looks up one payee by id. It binds the id into a pooled query, reads only the first row, and
 * copies each column by name into a new Payee. The cursor and query are released in a finally
 * block, whether a row is found or an exception is thrown.
 */
package dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import adapter.InsertionAdapter;

import entity.Payee;

/**
 * Room DAO of table mypayee, written as Room generates it. AppDatabase_Impl fills the fields.
 */
public final class PayeeDao {
    public RoomDatabase database;
    public InsertionAdapter insertAdapter;
    public PayeeStatement updateAdapter;
    public PayeeStatement deleteAdapter;

    /** The payee with this id, or null. */
    public Payee getPayeeById(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM mypayee WHERE id = ?", 1);
        query.bindString(1, id);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // No row gives null rather than an empty Payee, so callers must check the result.
            if (!cursor.moveToFirst()) {
                return null;
            }
            Payee payee = new Payee();
            // Any column missing from the result makes getColumnIndexOrThrow throw
            // IllegalArgumentException.
            payee.setId(cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
            payee.setPayeeName(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "payee_name")));
            payee.setIcon(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "icon")));
            payee.setColor(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "color")));
            payee.setDescription(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "description")));
            payee.setAddedOn(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "added_on")));
            payee.setUpdatedOn(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "updated_on")));
            return payee;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
