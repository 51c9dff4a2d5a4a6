package cursors;

import android.database.Cursor;

/** Stand-in: androidx.room.util.CursorUtil under this name. */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
