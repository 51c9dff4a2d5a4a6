// Stand-in: androidx.appcompat.widget.SuggestionsAdapter (package-private there) with the members ItemFilter's kind 0 reads.
package app.filter;

import android.app.SearchableInfo;
import android.content.Context;
import android.database.Cursor;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.ResourceCursorAdapter;

public abstract class SuggestionsAdapter extends ResourceCursorAdapter {
    static final int QUERY_LIMIT = 50;

    SearchView mSearchView;
    SearchableInfo mSearchable;

    protected SuggestionsAdapter(Context context, int layout) {
        super(context, layout, null, 0);
    }

    /**
     * Abstract in this stub, unlike the appcompat class, which implements it by querying the
     * searchable's suggestion provider.
     */
    abstract Cursor getSearchManagerSuggestions(SearchableInfo searchable, String query, int limit);
}
