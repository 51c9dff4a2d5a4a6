package app.ui.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.SettingsActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText;

import databinding.SettingsBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Save button for a settings edit dialog. Kind 0 stores the expenses limit, any other kind an
 * account name.
 * The dialog closes only after a save.
 */
public final class SettingsSaveListener implements View.OnClickListener {
    public final int kind;
    public final MyEditText editText;
    public final SettingsActivity activity;
    public final AlertDialog dialog;


    public SettingsSaveListener(MyEditText editText, SettingsActivity activity, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.editText = editText;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        SettingsActivity settingsActivity = this.activity;
        AppCompatEditText editTextField = this.editText;
                switch (kind) {
                    case 0:
                        int i2 = SettingsActivity.NO_ACTION;
                        Intrinsics.checkNotNullParameter(editTextField, "$edtName");
                        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                        CharSequence text = editTextField.getText();
                        // Null or empty text saves nothing and leaves the dialog open.
                        if (text != null && text.length() != 0) {
                            // A decimal comma, as the dialog shows the amount in such locales, reads
                            // as a point; text that is not a number, such as "abc", saves nothing
                            // and leaves the dialog open. After saving, the currency label shows the
                            // stored limit with two decimals: 4250.5 shows as "USD 4250.50" when
                            // default_currency is "USD".
                            try {
                                settingsActivity.getMyPreferences().setExpensesLimit(Float.parseFloat(String.valueOf(editTextField.getText()).replace(',', '.')));
                            } catch (NumberFormatException notANumber) {
                                return;
                            }
                            settingsActivity.getBinding().content.txtDefaultSalary.setText(settingsActivity.getMyPreferences().getSharedPreferences().getString("default_currency", "0") + " " + String.format("%.2f", settingsActivity.getMyPreferences().getExpensesLimit(5000.0f)));
                            dialog.dismiss();
                            return;
                        }
                        return;
                    default:
                        int i3 = SettingsActivity.NO_ACTION;
                        Intrinsics.checkNotNullParameter(editTextField, "$edtName");
                        Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                        CharSequence text2 = editTextField.getText();
                        if (text2 != null && text2.length() != 0) {
                            // The label is reread from preferences; its fallback text appears only
                            // if the key is missing.
                            settingsActivity.getMyPreferences().putString("account_name", String.valueOf(editTextField.getText()));
                            ((SettingsBinding) settingsActivity.getBinding().content).txtAccountName.setText(settingsActivity.getMyPreferences().getSharedPreferences().getString("account_name", "Enter Account Name"));
                            dialog.dismiss();
                            return;
                        }
                        return;
                }
    }
}
