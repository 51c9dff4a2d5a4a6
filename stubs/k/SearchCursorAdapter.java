// Stand-in: androidx.appcompat.widget.SuggestionsAdapter (package-private there) with the members ItemFilter kind 0 reads.
package k;

import android.app.SearchableInfo;
import android.database.Cursor;
import android.view.View;

public abstract class SearchCursorAdapter {
    public View searchView;
    public SearchableInfo searchable;

    public abstract Cursor getSuggestions(SearchableInfo searchable, String query);

    public abstract CharSequence convertToString(Cursor cursor);

    public abstract void changeCursor(Cursor cursor);
}
