package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_summary (an app class under a shrunk name), built by SummaryActivity.
 * Slots in constructor order: a root, b adBannerSummary, c appBar, d contentSummary binding,
 * e layoutDayWeekView, f layoutInExDisplay binding, g layoutMonthView, h radioDay, i radioMonth,
 * j radioWeek, k segmentedType (also segmentGroup), l toolbar, m txtIconBefore, n txtIconNext,
 * o txtTitle, p txtTitleDayWeek.
 */
public final class ActivitySummaryBinding implements ViewBinding {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;
    public final Object l;
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;
    public final Object segmentGroup;

    public ActivitySummaryBinding(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k, Object l, Object m, Object n, Object o, Object p) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.segmentGroup = k;
    }

    @Override
    public View getRoot() {
        return (View) a;
    }
}
