package h7;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import v1.u_2;

/** Stand-in: k = Room.databaseBuilder, z = DBUtil.query without copy or cancellation. */
public final class b_2 {
    private b_2() {
    }

    public static <T extends RoomDatabase> u_2 k(Context context, Class<T> klass, String name) {
        return new u_2(Room.databaseBuilder(context, klass, name));
    }

    public static Cursor z(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }
}
