package app.data;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Stand-in: query = androidx.room.util.DBUtil.query without copy or cancellation. */
public final class QueryRunner {
    private QueryRunner() {
    }

    public static Cursor query(androidx.room.RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query((androidx.room.RoomDatabase) database, query, false, null);
    }
}
