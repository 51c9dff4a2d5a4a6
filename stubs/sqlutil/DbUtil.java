package sqlutil;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Stand-in: query = androidx.room.util.DBUtil.query without copy or cancellation. */
public final class DbUtil {
    private DbUtil() {
    }

    public static Cursor query(sql.BaseDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query((androidx.room.RoomDatabase) database, query, false, null);
    }
}
