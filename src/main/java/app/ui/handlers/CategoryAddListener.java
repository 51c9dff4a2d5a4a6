/*
 * Click handler for the category list screen, with the kind fixed at construction selecting the
 * action. Kind 0 empties the search field through the activity's binding. Every other kind opens a
 * bottom-sheet dialog for adding a category name, titled with the name of the activity's current
 * category item. It then hands the dialog, its name field and the activity to the cancel and add
 * button listeners, which carry out the rest.
 */
package app.ui.handlers;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ManageCategoryListActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyButton;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

import app.ui.click.ActionClickListener;
import app.ui.dialog.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;
import views.ActivityBindingWrapper;

public final class CategoryAddListener implements View.OnClickListener {
    /**
     * 0 clears the search text; any other value opens the add dialog.
     */
    public final int kind;
    public final ManageCategoryListActivity target;

    public CategoryAddListener(ManageCategoryListActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ManageCategoryListActivity target = this.target;
                switch (kind) {
                    case 0:
                        int i2 = ManageCategoryListActivity.NO_COME_FROM;
                        Intrinsics.checkNotNullParameter(target, "this$0");
                        ((ActivityBindingWrapper) target.getBinding().contentCategory).layoutSearchView.editSearch.setText("");
                        return;
                    default:
                        int i3 = ManageCategoryListActivity.NO_COME_FROM;
                        Intrinsics.checkNotNullParameter(target, "this$0");
                        // Any exception while building the dialog is printed and the click ends
                        // quietly. This includes the NullPointerException from a failed
                        // checkNotNull when the layout lacks one of the looked-up views.
                        try {
                            BottomSheetDialog dialog = new BottomSheetDialog(target, R.style.DialogStyle);
                            dialog.setContentView(R.layout.add_new_category);
                            TextView titleView = (MyTextView) dialog.findViewById(R.id.txtTitle);
                            MyEditText nameInput = (MyEditText) dialog.findViewById(R.id.edtName);
                            MyButton addButton = (MyButton) dialog.findViewById(R.id.btnAdd);
                            MyButton cancelButton = (MyButton) dialog.findViewById(R.id.btnCancel);
                            // The dialog is shown before the views are checked, so a missing view
                            // leaves it on screen without button listeners.
                            dialog.show();
                            Intrinsics.checkNotNull(nameInput);
                            nameInput.requestFocus();
                            target.getCategoryItem();
                            Intrinsics.checkNotNull(titleView);
                            // If the activity has no category item available, this call fails and
                            // the catch below swallows the exception.
                            titleView.setText(target.getCategoryItem().getCategoryName());
                            Intrinsics.checkNotNull(cancelButton);
                            // Both button listeners receive the same dialog and activity with kind
                            // 4; the add listener also gets the name field to read from.
                            cancelButton.setOnClickListener(new ActionClickListener(dialog, 4, target));
                            Intrinsics.checkNotNull(addButton);
                            addButton.setOnClickListener(new DialogClickListener(nameInput, target, dialog, 4));
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                }
    }
}
