/*
 * Handles clicks on SummaryFragment's dialog controls, choosing the action by a type fixed at
 * construction. Type 0 dismisses the dialog. Types 1 and 2 move the fragment's monthOffset back or
 * forward by one and redraw it. Type 3 and any other type open the calendar dialog.
 */
package app.analysis;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    public final int type;
    public final SummaryFragment fragment;

    public DialogClickListener(SummaryFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getDialog().dismiss();
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The offset changes before refreshView, so the redraw uses the new month.
                // Repeated clicks step one month each, for example three previous-clicks from 0
                // reach -3.
                this.fragment.monthOffset--;
                this.fragment.refreshView();
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.monthOffset++;
                this.fragment.refreshView();
            }
            case 3 -> {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.showCalendarDialog(this.fragment.requireActivity(), true);
            }
            default -> {
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.showCalendarDialog(this.fragment.requireActivity(), true);
            }
        }
    }
}
