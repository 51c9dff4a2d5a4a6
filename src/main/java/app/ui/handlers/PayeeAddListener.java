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

/**
 * Same shape as CategoryAddListener: kind 0 empties the search field, any other kind opens the
 * shared add dialog layout with a fixed "Payee" title.
 */
public final class PayeeAddListener implements View.OnClickListener {
    public final int kind;
    public final PayeeListActivity target;

    public PayeeAddListener(PayeeListActivity payeeListActivity, int i) {
        this.kind = i;
        this.target = payeeListActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        PayeeListActivity target = this.target;
                switch (i) {
                    case 0:
                        int i2 = PayeeListActivity.DEFAULT_COME_FROM;
                        Intrinsics.checkNotNullParameter(target, "this$0");
                        ((ActivityBindingWrapper) target.getBinding().viewBinding).layoutSearchView.editSearch.setText("");
                        return;
                    default:
                        int i3 = PayeeListActivity.DEFAULT_COME_FROM;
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
                            addCategoryDialog.show();
                            Intrinsics.checkNotNull(editText);
                            editText.requestFocus();
                            Intrinsics.checkNotNull(textView);
                            textView.setText("Payee");
                            Intrinsics.checkNotNull(myButton2);
                            // Kind 5 is passed here where CategoryAddListener passes 4, so those
                            // listener classes can tell the two screens apart.
                            myButton2.setOnClickListener(new ActionClickListener(addCategoryDialog, 5, target));
                            Intrinsics.checkNotNull(myButton);
                            myButton.setOnClickListener(new DialogClickListener(editText, target, addCategoryDialog, 5));
                            return;
                        } catch (Exception e) {
                            // Any exception while building the dialog is logged and the click is
                            // dropped.
                            e.printStackTrace();
                            return;
                        }
                }
    }
}
