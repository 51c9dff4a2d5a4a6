/*
 * Builds a fresh fragment for each tab position of the category pager and passes it the category
 * serialized by Gson. The tab count and titles come from the titles list.
 */
package pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;

import java.util.List;

import app.analysis.CategoryAnalysisFragment;
import app.analysis.CategorySummaryFragment;
import entity.CategorySummary;

/**
 * The two tabs of one category: "all" lists its expenses, "analysis" charts them. Both pages get
 * the category as JSON in "param1".
 */
public final class CategoryPagerAdapter extends FragmentStatePagerAdapter {
    public final List<String> titles;
    public final CategorySummary category;

    public CategoryPagerAdapter(FragmentManager fm, List<String> titles, CategorySummary category) {
        // With this behavior only the visible page reaches the resumed state; the others stay
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        this.category = category;
    }

    @Override
    public int getCount() {
        return this.titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 gets the list page and every other position gets the analysis page, so a
        // titles list longer than two would repeat the analysis page.
        Fragment fragment = position == 0 ? new CategorySummaryFragment() : new CategoryAnalysisFragment();
        Bundle args = new Bundle();
        args.putString("param1", new Gson().toJson(this.category));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }
}
