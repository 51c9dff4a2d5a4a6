/*
 * Routes each click on the backup/restore screen to one step, chosen by the action id fixed at
 * construction, so one class can serve several buttons of BackupRestoreActivity. The steps move
 * the activity's view flipper forward or back, store the entered account name in preferences, open
 * a system document picker, or start MainActivity and finish this activity. All state lives in the
 * activity's binding and preferences; the handler holds only the id and the activity reference.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import app.core.Preferences;
import kotlin.jvm.internal.Intrinsics;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.MainActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.BackupRestoreActivity;

public final class BackupRestoreClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; every id other than 0 to 3 takes the default document-picker
     * branch.
     */
    public final int actionId;
    public final BackupRestoreActivity activity;

    public BackupRestoreClickHandler(BackupRestoreActivity backupRestoreActivity, int actionId) {
        this.actionId = actionId;
        this.activity = backupRestoreActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int actionId = this.actionId;
        BackupRestoreActivity backupRestoreActivity = this.activity;
        switch (actionId) {
            case 0: {
                int defaultRequestCode = BackupRestoreActivity.defaultRequestCode;
                Intrinsics.checkNotNullParameter(backupRestoreActivity, "this$0");
                String accountName = String.valueOf(backupRestoreActivity.getBinding().edtAccountName.getText());
                // Any non-empty text is accepted, even only spaces; an empty field gets the error
                // message below and the flipper stays on its page.
                if (accountName.length() > 0) {
                    Preferences preferences = backupRestoreActivity.myPreferences;
                    if (preferences == null) {
                        // myPreferences is a lateinit property, so this call always throws when it
                        // was never set, and the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
                        throw null;
                    }
                    preferences.putString("account_name", accountName);
                    // Clearing the error removes a message left by an earlier empty submit.
                    backupRestoreActivity.getBinding().edtAccountName.setError(null);
                    backupRestoreActivity.getBinding().viewFlipper.setFlipInterval(1000);
                    backupRestoreActivity.getBinding().viewFlipper.showNext();
                    return;
                }
                backupRestoreActivity.getBinding().edtAccountName.setError("Enter valid name");
                return;
            }
            case 1: {
                int defaultRequestCode = BackupRestoreActivity.defaultRequestCode;
                Intrinsics.checkNotNullParameter(backupRestoreActivity, "this$0");
                backupRestoreActivity.startActivity(new Intent(backupRestoreActivity.getApplicationContext(), MainActivity.class));
                backupRestoreActivity.finish();
                return;
            }
            case 2: {
                int defaultRequestCode = BackupRestoreActivity.defaultRequestCode;
                Intrinsics.checkNotNullParameter(backupRestoreActivity, "this$0");
                // Only finishes when the Next button's text equals "Done"; any other text makes
                // this click do nothing.
                if (backupRestoreActivity.getBinding().btnNext.getText().equals("Done")) {
                    backupRestoreActivity.startActivity(new Intent(backupRestoreActivity.getApplicationContext(), MainActivity.class));
                    backupRestoreActivity.finish();
                    return;
                }
                return;
            }
            case 3: {
                int defaultRequestCode = BackupRestoreActivity.defaultRequestCode;
                Intrinsics.checkNotNullParameter(backupRestoreActivity, "this$0");
                backupRestoreActivity.getBinding().viewFlipper.showPrevious();
                return;
            }
            default: {
                int defaultRequestCode = BackupRestoreActivity.defaultRequestCode;
                Intrinsics.checkNotNullParameter(backupRestoreActivity, "this$0");
                // The flipper advances before the picker launches, so it has already moved even
                // when no app can open documents and the exception below is only printed.
                backupRestoreActivity.getBinding().viewFlipper.showNext();
                try {
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("*/*");
                    // The chosen document comes back to the activity's onActivityResult with
                    // pickFileRequestCode as the request code.
                    backupRestoreActivity.startActivityForResult(intent, backupRestoreActivity.pickFileRequestCode);
                    return;
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }
}
