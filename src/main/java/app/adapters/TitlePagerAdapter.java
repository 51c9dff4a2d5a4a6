package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.f_2;

import app.analysis.HomeFragment;
import app.analysis.SummaryFragment;
import app.expenses.loader.TransactionHistoryFragment;
import app.expenses.loader.TransactionHistoryFragment2;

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

    /** The pages: Home, Analysis, and the two History pages (all transactions, top categories). */
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new SummaryFragment();
            case 2:
                return new TransactionHistoryFragment2();
            default:
                return new TransactionHistoryFragment();
        }
    }

    public TitlePagerAdapter(FragmentActivity fragmentActivity)
    {
        super(fragmentActivity);
    }
}
