package app.adapters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.analysis.MonthSummaryFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {

    // Constructor
    public TabPagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        return 2;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        new MonthSummaryFragment();
        MonthSummaryFragment fragment = new MonthSummaryFragment();
        Bundle args = new Bundle();
        // Each page's fragment carries its index under "position", the only thing telling the two
        // pages apart.
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // Every non-null object is reported as gone, whichever page it belongs to.
        return POSITION_NONE;
    }
}
