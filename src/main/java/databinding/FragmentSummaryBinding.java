package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_summary (an app class under a shrunk name), built by SummaryFragment.
 * Slots: a and n root, b adBannerSummary, c layoutDayWeekView, d layoutInExpensesDisplay binding,
 * e layoutMonthView, f radioDay, g radioMonth, h radioWeek, i segmentedType (also tabGroup),
 * j txtIconBefore, k txtIconNext, l txtTitle, m txtTitleDayWeek, o contentSummary binding.
 */
public final class FragmentSummaryBinding implements ViewBinding {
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
    public final Object tabGroup;

    public FragmentSummaryBinding(Object root, Object adBannerSummary, Object contentSummary, Object layoutDayWeekView,
            Object layoutInExpensesDisplay, Object layoutMonthView, Object radioDay, Object radioMonth, Object radioWeek,
            Object segmentedType, Object txtIconBefore, Object txtIconNext, Object txtTitle, Object txtTitleDayWeek) {
        this.a = root;
        this.b = adBannerSummary;
        this.c = layoutDayWeekView;
        this.d = layoutInExpensesDisplay;
        this.e = layoutMonthView;
        this.f = radioDay;
        this.g = radioMonth;
        this.h = radioWeek;
        this.i = segmentedType;
        this.j = txtIconBefore;
        this.k = txtIconNext;
        this.l = txtTitle;
        this.m = txtTitleDayWeek;
        this.n = root;
        this.o = contentSummary;
        this.tabGroup = segmentedType;
    }

    @Override
    public View getRoot() {
        return (View) n;
    }
}
