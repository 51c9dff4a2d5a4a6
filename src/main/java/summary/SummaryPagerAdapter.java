/*
 * Serves the pages of a date-range summary pager. The page count is the size of the titles list,
 * and each getItem call builds a new fragment chosen by position and passes it the range as
 * "from_date" and "to_date" arguments. Tab labels come from the same titles by position, so titles
 * and pages share one index.
 */
package summary;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import app.expenses.loader.ExpenseSummaryFragment;
import app.expenses.loader.TransactionHistoryFragment;
import app.expenses.loader.TransactionHistoryFragment2;

/**
 * The three tabs of the summary over one date range: "Transactions", "Top Categories" and "Top
 * Expenses". Each page gets the range in "from_date" and "to_date".
 */
public final class SummaryPagerAdapter extends FragmentStatePagerAdapter {
    public final List<String> titles;
    public final String fromDate;
    public final String toDate;

    public SummaryPagerAdapter(FragmentManager fm, List<String> titles, String fromDate, String toDate) {
        // With this behaviour only the page on screen reaches the resumed state; pages off screen
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public int getCount() {
        return this.titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // Position 0 is TransactionHistoryFragment2 and 1 is TransactionHistoryFragment. Any other
        // position falls to ExpenseSummaryFragment, so a titles list longer than three repeats
        // that last page.
        if (position == 0) {
            fragment = new TransactionHistoryFragment2();
        } else if (position == 1) {
            fragment = new TransactionHistoryFragment();
        } else {
            fragment = new ExpenseSummaryFragment();
        }
        Bundle args = new Bundle();
        args.putString("from_date", this.fromDate);
        args.putString("to_date", this.toDate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
