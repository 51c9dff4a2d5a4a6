/*
 * Routes taps on the settings screen by the mode fixed when the listener is built. Modes 0 to 3
 * store that mode in the activity's operationMode before starting its backup or restore flow.
 * Modes 4 and 8 open the currency and category lists, and every other unlisted value opens the
 * event group list, each with come_from set to 1. Modes 5 to 7 inflate a non-cancelable custom
 * AlertDialog, prefill it from the activity's preferences, and attach a dismiss listener to its
 * cancel button and a save listener to its confirm button.
 */
package app.ui.handlers

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.RadioGroup
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.CategoryListActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.CurrencyListActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.EventGroupListActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.SettingsActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyButton
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView
import app.ui.dialog.DialogClickListener

/**
 * Mode is fixed at construction, so every tap on the same instance takes the same branch.
 */
class SettingsClickListener (private val activity: SettingsActivity, private val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {

        when(mode) {
            0 -> {
                // This is assigned first, so operationMode already holds this mode when
                // startBackupOrRestore runs.
                activity.operationMode = 0
                activity.startBackupOrRestore()
            }

            1 -> {
                activity.operationMode = 1
                activity.startBackupOrRestore()
            }

            2 -> {
                activity.operationMode = 2
                activity.startBackupOrRestore()
            }

            3 -> {
                activity.operationMode = 3
                // Only mode 3 also sets backPressState to 1; the other backup or restore modes
                // leave it unchanged.
                activity.backPressState = 1
                activity.startBackupOrRestore()
            }

            4 -> {
                val intent = Intent(activity, CurrencyListActivity::class.java)
                intent.putExtra("come_from", 1)
                activity.startActivity(intent)
            }

            5 -> {
                val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(activity)
                val view = activity.layoutInflater.inflate(R.layout.custom_alert_date_format, null)

                val radioGroup = view.findViewById<RadioGroup>(R.id.radioGroup)!!

                var buttonNo: MyButton = view.findViewById<MyButton>(R.id.btnCancel)!!
                var buttonYes: MyButton = view.findViewById<MyButton>(R.id.btnRetry)!!

                // The checked radio button mirrors the stored date_position, which is read as 1
                // when absent. For example, a stored 3 checks radioDateFormat3, and a value
                // outside 1 to 4 leaves no button checked.
                if(activity.getMyPreferences().getSharedPreferences().getInt("date_position", 1) == 1 ) {
                    radioGroup.check(R.id.radioDateFormat1)
                } else if (activity.getMyPreferences().sharedPreferences.getInt("date_position", 1) == 2){
                    radioGroup.check(R.id.radioDateFormat2)
                } else if (activity.getMyPreferences().sharedPreferences.getInt("date_position", 1) == 3){
                    radioGroup.check(R.id.radioDateFormat3)
                } else if (activity.getMyPreferences().sharedPreferences.getInt("date_position", 1) == 4){
                    radioGroup.check(R.id.radioDateFormat4)
                }

                // The dialog is built non-cancelable, so back presses and outside taps do not
                // close it, and closing is left to the button listeners.
                val alert = builder.setView(view).setCancelable(false).create()

                buttonNo.setOnClickListener(DialogDismissListener(alert, 3))
                // The confirm listener receives the radio group itself, with code 6, so it sees
                // whichever option is checked at the moment of the tap.
                buttonYes.setOnClickListener(DialogClickListener(radioGroup, activity, alert, 6))

                alert.show()

                // The window background is made transparent so only the inflated layout's own
                // drawing shows around the content.
                alert.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            }

            6 -> {
                val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(activity)
                val view = activity.layoutInflater.inflate(R.layout.custom_alert_accoutname, null)

                val dialogTitle = view.findViewById<MyTextView>(R.id.txtTitle)!!
                var accountNameInput = view.findViewById<MyEditText>(R.id.edtName)!!

                var buttonNo: MyButton = view.findViewById<MyButton>(R.id.btnCancel)!!
                var buttonYes: MyButton = view.findViewById<MyButton>(R.id.btnRetry)!!

                // When no account_name is stored, the text "Enter Account Name" is put in as the
                // field's actual value, not as a hint.
                accountNameInput.setText(activity.getMyPreferences().getSharedPreferences().getString("account_name", "Enter Account Name"))
                accountNameInput.setSelection(accountNameInput.text!!.length)

                val alert = builder.setView(view).setCancelable(false).create()

                buttonNo.setOnClickListener(DialogDismissListener(alert, 2))
                // SettingsSaveListener gets code 1 here and code 0 in mode 7, along with the field
                // to read from.
                buttonYes.setOnClickListener(SettingsSaveListener(accountNameInput, activity, alert, 1))

                alert.show()

                alert.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            }

            7 -> {
                val builder: android.app.AlertDialog.Builder = android.app.AlertDialog.Builder(activity)
                // This reuses the account name layout; the currency label is shown, and the title
                // and hint are replaced to make it the income range dialog.
                val view = activity.layoutInflater.inflate(R.layout.custom_alert_accoutname, null)

                val dialogTitle = view.findViewById<MyTextView>(R.id.txtTitle)!!
                var currencyValue = view.findViewById<MyTextView>(R.id.txtCurrency)!!
                var limitInput = view.findViewById<MyEditText>(R.id.edtName)!!

                currencyValue.setVisibility(View.VISIBLE)

                var buttonNo: MyButton = view.findViewById<MyButton>(R.id.btnCancel)!!
                var buttonYes: MyButton = view.findViewById<MyButton>(R.id.btnRetry)!!

                dialogTitle.setText("Income Range")
                limitInput.setHint("Default Income Range")

                val limit = activity.getMyPreferences().getExpensesLimit(5000.0f)
                // The value is written with two decimals in the default locale, so a limit of
                // 5000.0 shows as "5000.00" and 12.5 as "12.50".
                val limitText = String.format("%.2f", limit)

                limitInput.setText(limitText)
                limitInput.setSelection(limitInput.text!!.length)

                val alert = builder.setView(view).setCancelable(false).create()

                buttonNo.setOnClickListener(DialogDismissListener(alert, 1))
                buttonYes.setOnClickListener(SettingsSaveListener(limitInput, activity, alert, 0))

                alert.show()

                alert.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            }

            8 -> {
                val intent = Intent(activity, CategoryListActivity::class.java)
                intent.putExtra("come_from", 1)
                activity.startActivity(intent)
            }

            else -> {
                // Any mode other than 0 to 8 lands here and opens the event group list.
                val intent = Intent(activity, EventGroupListActivity::class.java)
                intent.putExtra("come_from", 1)
                activity.startActivity(intent)
            }
        }

    }

}
