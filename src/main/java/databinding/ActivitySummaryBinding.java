/*
 * Bundles the summary screen's views into one immutable holder. The constructor takes them already
 * found and stores them without checks, and getRoot returns the CoordinatorLayout. The summary
 * content and the income/expense strip arrive as nested bindings, so their inner views are reached
 * through contentSummary and layoutInExDisplay, not through fields here.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyRadioButton;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

import info.hoang8f.android.segmented.SegmentedGroup;
import layout.SummaryContentBinding;
import messaging.ServiceComponent;

/**
 * View binding of activity_summary, built by SummaryActivity: contentSummary and layoutInExDisplay
 * are the bindings of the included content_summary and layout_in_ex_display.
 */
public final class ActivitySummaryBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final RelativeLayout adBannerSummary;
    public final AppBarLayout appBar;
    /**
     * A binding object, not a view: its own fields give the summary content's views.
     */
    public final SummaryContentBinding contentSummary;
    public final LinearLayout layoutDayWeekView;
    public final ServiceComponent layoutInExDisplay;
    public final LinearLayout layoutMonthView;
    public final MyRadioButton radioDay;
    /**
     * Declared as the plain RadioButton, unlike radioDay and radioWeek, so only RadioButton
     * members are reachable through this field.
     */
    public final RadioButton radioMonth;
    public final MyRadioButton radioWeek;
    /**
     * The segmented group holding the period radio buttons; the binding itself attaches no
     * listeners.
     */
    public final SegmentedGroup segmentedType;
    public final Toolbar toolbar;
    public final MyTextView txtIconBefore;
    public final MyTextView txtIconNext;
    public final MyTextView txtTitle;
    public final MyTextView txtTitleDayWeek;

    /**
     * Parameters follow the field order. Several share a type, such as the two LinearLayouts and
     * the four MyTextViews, so a swap compiles but binds the wrong view.
     */
    public ActivitySummaryBinding(CoordinatorLayout root, RelativeLayout adBannerSummary, AppBarLayout appBar,
            SummaryContentBinding contentSummary, LinearLayout layoutDayWeekView, ServiceComponent layoutInExDisplay,
            LinearLayout layoutMonthView, MyRadioButton radioDay, RadioButton radioMonth, MyRadioButton radioWeek,
            SegmentedGroup segmentedType, Toolbar toolbar, MyTextView txtIconBefore, MyTextView txtIconNext,
            MyTextView txtTitle, MyTextView txtTitleDayWeek) {
        this.root = root;
        this.adBannerSummary = adBannerSummary;
        this.appBar = appBar;
        this.contentSummary = contentSummary;
        this.layoutDayWeekView = layoutDayWeekView;
        this.layoutInExDisplay = layoutInExDisplay;
        this.layoutMonthView = layoutMonthView;
        this.radioDay = radioDay;
        this.radioMonth = radioMonth;
        this.radioWeek = radioWeek;
        this.segmentedType = segmentedType;
        this.toolbar = toolbar;
        this.txtIconBefore = txtIconBefore;
        this.txtIconNext = txtIconNext;
        this.txtTitle = txtTitle;
        this.txtTitleDayWeek = txtTitleDayWeek;
    }

    /**
     * Returns the CoordinatorLayout passed as root, the top of the inflated tree.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
