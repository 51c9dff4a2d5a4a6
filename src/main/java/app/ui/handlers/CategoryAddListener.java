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

/**
 * Kind 0 empties the search field; any other kind opens the add dialog, titled with the name of
 * the activity's category item.
 */
public final class CategoryAddListener implements View.OnClickListener {
    public final int kind;
    public final ManageCategoryListActivity target;

    public CategoryAddListener(ManageCategoryListActivity manageCategoryListActivity, int i) {
        this.kind = i;
        this.target = manageCategoryListActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ManageCategoryListActivity target = this.target;
                switch (i) {
                    case 0:
                        int i2 = ManageCategoryListActivity.NO_COME_FROM;
                        Intrinsics.checkNotNullParameter(target, "this$0");
                        ((ActivityBindingWrapper) target.getBinding().viewBinding).layoutSearchView.editSearch.setText("");
                        return;
                    default:
                        int i3 = ManageCategoryListActivity.NO_COME_FROM;
                        Intrinsics.checkNotNullParameter(target, "this$0");
                        try {
                            // setContentView must run before the findViewById calls, or they find
                            // nothing.
                            BottomSheetDialog addCategoryDialog = new BottomSheetDialog(target, R.style.DialogStyle);
                            addCategoryDialog.setContentView(R.layout.add_new_category);
                            TextView textView = (MyTextView) addCategoryDialog.findViewById(R.id.txtTitle);
                            MyEditText editText = (MyEditText) addCategoryDialog.findViewById(R.id.edtName);
                            MyButton myButton = (MyButton) addCategoryDialog.findViewById(R.id.btnAdd);
                            MyButton myButton2 = (MyButton) addCategoryDialog.findViewById(R.id.btnCancel);
                            // Focus is requested only after the dialog is shown.
                            addCategoryDialog.show();
                            Intrinsics.checkNotNull(editText);
                            editText.requestFocus();
                            target.getCategoryItem();
                            Intrinsics.checkNotNull(textView);
                            // The title is the name of the activity's category item.
                            textView.setText(target.getCategoryItem().getCategoryName());
                            Intrinsics.checkNotNull(myButton2);
                            // Both buttons get kind 4; PayeeAddListener passes 5 to the same two
                            // listener classes, so the kind is what separates the two screens
                            // there.
                            myButton2.setOnClickListener(new ActionClickListener(addCategoryDialog, 4, target));
                            Intrinsics.checkNotNull(myButton);
                            myButton.setOnClickListener(new DialogClickListener(editText, target, addCategoryDialog, 4));
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                }
    }
}
