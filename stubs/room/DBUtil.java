package room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in: androidx.room.util.DBUtil under a name Kotlin code can import (Room writes it as a
 * Kotlin file facade, which Kotlin callers cannot name). query hands on to the real one.
 */
public final class DBUtil {
    private DBUtil() {
    }

    public static Cursor query(androidx.room.RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return androidx.room.util.DBUtil.query(database, query, maybeCopy, signal);
    }
}
