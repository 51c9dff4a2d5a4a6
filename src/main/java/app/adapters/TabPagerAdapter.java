package app.adapters;

import android.os.Bundle;

import androidx.fragment.app.l0_2;
import androidx.fragment.app.r0_2;
import androidx.fragment.app.t_2;

import app.analysis.MonthSummaryFragment;
import kotlin.jvm.internal.Intrinsics;

public final class TabPagerAdapter extends r0_2 {

    // Constructor
    public TabPagerAdapter(l0_2 fm, int behavior) {
        super(fm, behavior);
    }

    // Returns total number of pages
    @Override
    public int c() {
        return 2;
    }

    // Returns the fragment to display for that page
    @Override
    public t_2 m(int position) {
        new MonthSummaryFragment();
        MonthSummaryFragment f = new MonthSummaryFragment();
        Bundle b = new Bundle();
        // Each page's fragment carries its index under "position", the only thing telling the two
        // pages apart.
        b.putInt("position", position);
        f.X(b);
        return f;
    }

    @Override
    public int d(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // Returns -2 for every non-null object, whichever page it belongs to.
        return -2;
    }
}
