package recycler;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in: RecyclerView.Adapter under another name. Subclasses take the parent as a RecyclerView
 * (the real parent always is one); notifyDataChanged, refresh and d = notifyDataSetChanged.
 */
public abstract class AdapterBase extends RecyclerView.Adapter<BaseViewHolder> {
    public abstract BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    /** Declared again without the real @NonNull, so a subclass may take the holder as nullable. */
    @Override
    public abstract void onBindViewHolder(@Nullable BaseViewHolder holder, int position);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void d() {
        notifyDataSetChanged();
    }
}
