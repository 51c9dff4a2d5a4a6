// Stand-in: the getCursor() half of androidx.cursoradapter.widget.CursorFilter.CursorFilterClient.
package app.filter;

import android.database.Cursor;

public interface CursorHolder {
    Cursor getCursor();
}
