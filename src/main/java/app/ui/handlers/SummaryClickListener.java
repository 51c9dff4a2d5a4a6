/*
 * Click handler for the summary screen, with the kind fixed at construction. Kind 0 dismisses the
 * activity's dialog. Kinds 1 and 2 step the month offset back or forward by one and redraw. Every
 * other kind opens the calendar dialog with true as its second argument.
 */
package app.ui.handlers;

import android.view.View;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.SummaryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SummaryClickListener implements View.OnClickListener {
    public final int kind;
    public final SummaryActivity target;

    public SummaryClickListener(SummaryActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        SummaryActivity target = this.target;
                // Negative kinds also fall to the default branch.
                switch (kind) {
                    case 0:
                        int i2 = SummaryActivity.DEFAULT_VALUE;
                        Intrinsics.checkNotNullParameter(target, "this$0");
                        target.getDialog().dismiss();
                        return;
                    case 1:
                        int i3 = SummaryActivity.DEFAULT_VALUE;
                        Intrinsics.checkNotNullParameter(target, "this$0");
                        // periodOffset has no bound; from 0, two back clicks give -2, and
                        // refreshView recomputes from it.
                        target.setMonthOffset(target.getMonthOffset() - 1);
                        target.refreshView();
                        return;
                    case 2:
                        int i4 = SummaryActivity.DEFAULT_VALUE;
                        Intrinsics.checkNotNullParameter(target, "this$0");
                        // Forward mirrors back: from -2, one click gives -1, and refreshView
                        // recomputes from the new offset.
                        target.setMonthOffset(target.getMonthOffset() + 1);
                        target.refreshView();
                        return;
                    case 3:
                        int i5 = SummaryActivity.DEFAULT_VALUE;
                        Intrinsics.checkNotNullParameter(target, "this$0");
                        // Case 3 and the default branch make the same call, so any kind from 3 up
                        // opens the calendar.
                        target.showCalendarDialog(target, true);
                        return;
                    default:
                        int i6 = SummaryActivity.DEFAULT_VALUE;
                        Intrinsics.checkNotNullParameter(target, "this$0");
                        target.showCalendarDialog(target, true);
                        return;
                }
    }
}
