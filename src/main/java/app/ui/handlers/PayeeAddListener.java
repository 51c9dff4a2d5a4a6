/*
 * Click handler for the payee list screen, with the kind chosen at construction. Kind 0 empties
 * the search field through the activity's binding. Every other kind opens a bottom-sheet dialog
 * that reuses the add-category layout with its title set to "Payee" and focuses the name field. It
 * then passes the dialog, name field and activity to the cancel and add button listeners.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.PayeeListActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyButton;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

import app.ui.click.ActionClickListener;
import app.ui.dialog.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;
import views.ActivityBindingWrapper;

public final class PayeeAddListener implements View.OnClickListener {
    /**
     * 0 clears the search text; any other value opens the add-payee dialog.
     */
    public final int kind;
    public final PayeeListActivity target;

    public PayeeAddListener(PayeeListActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PayeeListActivity target = this.target;
                switch (kind) {
                    case 0:
                        int i2 = PayeeListActivity.DEFAULT_COME_FROM;
                        Intrinsics.checkNotNullParameter(target, "this$0");
                        ((ActivityBindingWrapper) target.getBinding().contentCategory).layoutSearchView.editSearch.setText("");
                        return;
                    default:
                        int i3 = PayeeListActivity.DEFAULT_COME_FROM;
                        Intrinsics.checkNotNullParameter(target, "this$0");
                        // Any exception while building the dialog is printed and the click ends.
                        // This includes the NullPointerException from checkNotNull when a view is
                        // missing from the layout.
                        try {
                            BottomSheetDialog dialog = new BottomSheetDialog(target, R.style.DialogStyle);
                            dialog.setContentView(R.layout.add_new_category);
                            TextView titleView = (MyTextView) dialog.findViewById(R.id.txtTitle);
                            MyEditText nameInput = (MyEditText) dialog.findViewById(R.id.edtName);
                            MyButton addButton = (MyButton) dialog.findViewById(R.id.btnAdd);
                            MyButton cancelButton = (MyButton) dialog.findViewById(R.id.btnCancel);
                            // The dialog is shown before the views are checked, so a missing view
                            // leaves it open with no button listeners.
                            dialog.show();
                            Intrinsics.checkNotNull(nameInput);
                            nameInput.requestFocus();
                            Intrinsics.checkNotNull(titleView);
                            titleView.setText("Payee");
                            Intrinsics.checkNotNull(cancelButton);
                            // Both listeners get kind 5, against 4 on the category screen, with
                            // the same dialog and activity; the add listener also reads the name
                            // field.
                            cancelButton.setOnClickListener(new ActionClickListener(dialog, 5, target));
                            Intrinsics.checkNotNull(addButton);
                            addButton.setOnClickListener(new DialogClickListener(nameInput, target, dialog, 5));
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                }
    }
}
