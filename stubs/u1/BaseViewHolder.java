package u1;

import android.view.View;

/** Stand-in: RecyclerView.ViewHolder under its shrunk name; the same type as recycler.BaseViewHolder, which one adapter returns both of. */
public class BaseViewHolder extends recycler.BaseViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
