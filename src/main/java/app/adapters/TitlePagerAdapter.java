package app.adapters;

import androidx.fragment.app.w_2;
import androidx.viewpager2.adapter.f_2;

public final class TitlePagerAdapter extends f_2 {

    /**
     * Must be assigned before a() runs; while null, a() throws NullPointerException.
     */
    public String[] titles;

    @Override
    public int a()
    {
        return titles.length;
    }

    public TitlePagerAdapter(w_2 fragmentActivity)
    {
        super(fragmentActivity);
    }
}
