/*
 * Handles two clicks on the category list screen, chosen by the action id given at construction:
 * id 0 empties the search box, and any other id opens a bottom-sheet dialog for adding a category.
 * The dialog's Cancel and Add buttons get their own listeners, which receive the dialog and the
 * activity, and for Add also the name field.
 */
package app.ui.handlers;

import android.view.View;

import views.ActivityBindingWrapper;
import app.ui.click.ActionClickListener;
import app.ui.dialog.DialogClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.CategoryListActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyButton;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

public final class CategoryAddClickListener implements View.OnClickListener {
    public final int actionId;
    public final CategoryListActivity activity;

    public CategoryAddClickListener(CategoryListActivity categoryListActivity, int actionId) {
        this.actionId = actionId;
        this.activity = categoryListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        CategoryListActivity categoryListActivity = this.activity;
        switch (actionId) {
            case 0: {
                int defaultCode = CategoryListActivity.defaultCode;
                Intrinsics.checkNotNullParameter(categoryListActivity, "this$0");
                ((ActivityBindingWrapper) categoryListActivity.getBinding().contentCategory).layoutSearchView.editSearch.setText("");
                return;
            }
            default: {
                int defaultCode = CategoryListActivity.defaultCode;
                Intrinsics.checkNotNullParameter(categoryListActivity, "this$0");
                try {
                    BottomSheetDialog dialog = new BottomSheetDialog(categoryListActivity, R.style.DialogStyle);
                    dialog.setContentView(R.layout.add_new_category);
                    MyTextView titleView = (MyTextView) dialog.findViewById(R.id.txtTitle);
                    MyEditText nameInput = (MyEditText) dialog.findViewById(R.id.edtName);
                    MyButton addButton = (MyButton) dialog.findViewById(R.id.btnAdd);
                    MyButton cancelButton = (MyButton) dialog.findViewById(R.id.btnCancel);
                    // The sheet is shown before the null checks below, so if one of them throws,
                    // the catch only prints the error and the sheet stays open without its button
                    // listeners.
                    dialog.show();
                    // findViewById returns null when the layout has no view with that id;
                    // checkNotNull then throws NullPointerException.
                    Intrinsics.checkNotNull(nameInput);
                    // Focus goes to the name field so typing can start at once.
                    nameInput.requestFocus();
                    Intrinsics.checkNotNull(cancelButton);
                    cancelButton.setOnClickListener(new ActionClickListener(dialog, 2, categoryListActivity));
                    Intrinsics.checkNotNull(addButton);
                    // The Add listener gets the name field itself, not its text, so it sees
                    // whatever is typed at the moment Add is pressed.
                    addButton.setOnClickListener(new DialogClickListener(nameInput, categoryListActivity, dialog, 1));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
