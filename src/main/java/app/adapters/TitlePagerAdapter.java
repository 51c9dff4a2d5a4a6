package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.analysis.HomeFragment;
import app.analysis.SummaryFragment;
import app.expenses.loader.TransactionHistoryFragment;
import app.expenses.loader.TransactionHistoryFragment2;

public final class TitlePagerAdapter extends FragmentStateAdapter {

    /**
     * Must be assigned before getItemCount() runs; while null, getItemCount() throws NullPointerException.
     */
    public String[] titles;

    @Override
    public int getItemCount()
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
