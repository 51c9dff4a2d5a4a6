package j8;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Stand-in: f = androidx.room.util.CursorUtil.getColumnIndexOrThrow. */
public final class k1_2 {
    private k1_2() {
    }

    public static int f(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
