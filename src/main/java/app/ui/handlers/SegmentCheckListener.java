/*
 * Reacts to a change in a segmented selector by storing the position of the checked button and
 * redrawing. The kind decides how the untyped target is cast. Kind 0 casts it to SummaryActivity,
 * which gets the position through setViewType; any other kind casts it to SummaryFragment, whose
 * viewMode field is set directly. refreshView follows in both cases.
 */
package app.ui.handlers;

import android.util.Log;
import android.widget.RadioGroup;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.SummaryActivity;

import app.analysis.SummaryFragment;
import kotlin.jvm.internal.Intrinsics;
import info.hoang8f.android.segmented.SegmentedGroup;

public final class SegmentCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    /**
     * Its class must match the kind, or the cast throws ClassCastException.
     */
    public final Object target;

    public SegmentCheckListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int kind = this.kind;
        Object target = this.target;
                switch (kind) {
                    case 0:
                        SummaryActivity summaryActivity = (SummaryActivity) target;
                        int i3 = SummaryActivity.DEFAULT_VALUE;
                        Intrinsics.checkNotNullParameter(summaryActivity, "this$0");
                        SegmentedGroup segmentedGroup = summaryActivity.getBinding().segmentedType;
                        // The stored value is the child position, not the view id, and it is read
                        // from the binding's segmentedType group rather than the callback
                        // arguments. With no button checked, the id is -1, findViewById(-1)
                        // returns null and indexOfChild(null) gives -1.
                        int indexOfChild = segmentedGroup.indexOfChild(segmentedGroup.findViewById(summaryActivity.getBinding().segmentedType.getCheckedRadioButtonId()));
                        Log.d("index_selected", "" + indexOfChild);
                        summaryActivity.setViewType(indexOfChild);
                        summaryActivity.refreshView();
                        return;
                    default:
                        SummaryFragment summaryFragment = (SummaryFragment) target;
                        int i4 = SummaryFragment.DEFAULT_TAB_MODE;
                        Intrinsics.checkNotNullParameter(summaryFragment, "this$0");
                        SegmentedGroup segmentedGroup2 = summaryFragment.getBinding().segmentedType;
                        int indexOfChild2 = segmentedGroup2.indexOfChild(segmentedGroup2.findViewById(summaryFragment.getBinding().segmentedType.getCheckedRadioButtonId()));
                        Log.d("index_selected", "" + indexOfChild2);
                        summaryFragment.viewMode = indexOfChild2;
                        summaryFragment.refreshView();
                        return;
                }
    }
}
