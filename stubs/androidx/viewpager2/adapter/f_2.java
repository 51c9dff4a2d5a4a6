package androidx.viewpager2.adapter;

import androidx.fragment.app.FragmentActivity;

/** Stand-in: the shrunk name of FragmentStateAdapter (a = getItemCount); notifyDataChanged = notifyDataSetChanged. */
public abstract class f_2 extends FragmentStateAdapter implements lists.AdapterBase {
    public f_2(FragmentActivity activity) {
        super(activity);
    }

    public abstract int a();

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }
}
