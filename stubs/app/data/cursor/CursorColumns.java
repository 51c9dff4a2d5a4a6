package app.data.cursor;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Stand-in: indexOf = androidx.room.util.CursorUtil.getColumnIndexOrThrow. */
public final class CursorColumns {
    private CursorColumns() {
    }

    public static int indexOf(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
