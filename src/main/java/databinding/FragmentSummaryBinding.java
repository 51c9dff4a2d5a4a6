/*
 * Holds the summary fragment's views under a RelativeLayout root, which getRoot returns. It has
 * the same period controls as ActivitySummaryBinding but no app bar or toolbar, and it names the
 * income/expense strip layoutInExpensesDisplay. The constructor takes contentSummary third, right
 * after adBannerSummary, although the field is declared last, so callers must follow the parameter
 * list, not the field list.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyRadioButton;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

import info.hoang8f.android.segmented.SegmentedGroup;
import layout.SummaryContentBinding;
import messaging.ServiceComponent;

/**
 * View binding of fragment_summary, built by SummaryFragment: contentSummary and
 * layoutInExpensesDisplay are the bindings of the included content_summary and
 * layout_in_ex_display.
 */
public final class FragmentSummaryBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout adBannerSummary;
    public final LinearLayout layoutDayWeekView;
    public final ServiceComponent layoutInExpensesDisplay;
    public final LinearLayout layoutMonthView;
    public final MyRadioButton radioDay;
    /**
     * A plain RadioButton, unlike the MyRadioButton day and week buttons, so only RadioButton
     * members are reachable here.
     */
    public final RadioButton radioMonth;
    public final MyRadioButton radioWeek;
    public final SegmentedGroup segmentedType;
    public final MyTextView txtIconBefore;
    public final MyTextView txtIconNext;
    public final MyTextView txtTitle;
    public final MyTextView txtTitleDayWeek;
    public final SummaryContentBinding contentSummary;

    /**
     * The same-typed neighbours, radioDay and radioWeek or the four MyTextViews, are matched only
     * by position. Swapping them compiles but binds the wrong view.
     */
    public FragmentSummaryBinding(RelativeLayout root, RelativeLayout adBannerSummary, SummaryContentBinding contentSummary,
            LinearLayout layoutDayWeekView, ServiceComponent layoutInExpensesDisplay, LinearLayout layoutMonthView,
            MyRadioButton radioDay, RadioButton radioMonth, MyRadioButton radioWeek, SegmentedGroup segmentedType,
            MyTextView txtIconBefore, MyTextView txtIconNext, MyTextView txtTitle, MyTextView txtTitleDayWeek) {
        this.root = root;
        this.adBannerSummary = adBannerSummary;
        this.layoutDayWeekView = layoutDayWeekView;
        this.layoutInExpensesDisplay = layoutInExpensesDisplay;
        this.layoutMonthView = layoutMonthView;
        this.radioDay = radioDay;
        this.radioMonth = radioMonth;
        this.radioWeek = radioWeek;
        this.segmentedType = segmentedType;
        this.txtIconBefore = txtIconBefore;
        this.txtIconNext = txtIconNext;
        this.txtTitle = txtTitle;
        this.txtTitleDayWeek = txtTitleDayWeek;
        this.contentSummary = contentSummary;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
