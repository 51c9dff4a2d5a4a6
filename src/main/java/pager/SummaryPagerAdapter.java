/*
 * Creates each tab's fragment on demand for the group pager and serializes the group with Gson on
 * each call. The tab count and titles come from the titles list.
 */
package pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;

import java.util.List;

import app.expenses.ui.ExpensesFragment;
import app.expenses.ui.GroupSummaryFragment;
import model.DisplayEventGroup;

/**
 * The two tabs of one event group: "all" lists its expenses, "analysis" totals them per title.
 * Both pages get the group as JSON in "param1".
 */
public final class SummaryPagerAdapter extends FragmentStatePagerAdapter {
    public final List<String> titles;
    public final DisplayEventGroup group;

    public SummaryPagerAdapter(FragmentManager fm, List<String> titles, DisplayEventGroup group) {
        // With this behavior only the visible page is resumed; the other page stays started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.group = group;
    }

    @Override
    public int getCount() {
        return this.titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The JSON is built at each call, so changes made to the group object reach pages created
        // afterwards.
        String json = new Gson().toJson(this.group);
        if (position == 0) {
            // Page 0 goes through ExpensesFragment.newInstance with a null second argument, while
            // other positions build a GroupSummaryFragment and set its arguments directly.
            return ExpensesFragment.newInstance(json, null);
        }
        Fragment fragment = new GroupSummaryFragment();
        Bundle args = new Bundle();
        args.putString("param1", json);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
