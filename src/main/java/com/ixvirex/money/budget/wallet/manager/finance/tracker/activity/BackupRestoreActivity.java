/*
 * Runs a backup and restore flow over the pages of a ViewFlipper. onCreate binds every required
 * view into ActivityBackupRestoreBinding, opens the Room database for writing, and creates the
 * Preferences and the MainActivityHelper that imports a picked file. onStart sets the icon font
 * and wires each button to a BackupRestoreClickHandler, while the cloud storage row starts Google
 * sign-in. onActivityResult either starts a Drive restore through DriveBackup with the database
 * file path, or imports a picked file. The activity receives progress through the notify
 * callbacks, which rewrite the title, the progress bar and the Next button.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.room.RoomDatabase;
import androidx.viewbinding.ViewBindings;

import app.core.DriveBackup;
import app.core.MessageListener;
import app.core.Preferences;
import app.core.StatusListener;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveClient;
import com.google.android.gms.drive.DriveResourceClient;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyButton;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;

import databinding.ActivityBackupRestoreBinding;

import app.ui.handlers.BackupRestoreClickHandler;

import app.customtabs.MainActivityHelper;

import kotlin.text.StringsKt;

public final class BackupRestoreActivity extends AppCompatActivity implements StatusListener, MessageListener
{
    public static final int defaultRequestCode = 0;
    public Preferences myPreferences;
    /**
     * Built in onCreate only after every lookup succeeds. Every later method reads it through
     * getBinding.
     */
    public ActivityBackupRestoreBinding binding;
    /**
     * Gets this activity in both constructor arguments and runs the import of a picked backup file
     * in onActivityResult.
     */
    public MainActivityHelper exportDbUtil;
    /**
     * onActivityResult matches these codes. Codes 1 and 2 route to the Drive branch, where only 2
     * starts a restore, and 2222 routes a picked file to the import.
     */
    public final int signInRequestCode = 1;
    public final int restoreRequestCode = 2;
    public final int pickFileRequestCode = 2222;

    public BackupRestoreActivity()
    {
        Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        View rootView = getLayoutInflater().inflate(R.layout.activity_backup_restore, null, false);
        // missingId moves forward before each lookup, so the exception at the end names the first
        // view that is absent. For example, when btnNext is missing, the message names btnNext.
        int missingId = R.id.btnBack;
        // Bind the layout views; the first missing one is reported by its id below
        MyButton btnBack = (MyButton) ViewBindings.findChildViewById(rootView, R.id.btnBack);
        if (btnBack != null) {
            missingId = R.id.btnDoneRestore;
            MyButton btnDoneRestore = (MyButton) ViewBindings.findChildViewById(rootView, R.id.btnDoneRestore);
            if (btnDoneRestore != null) {
                missingId = R.id.btnNext;
                MyButton btnNext = (MyButton) ViewBindings.findChildViewById(rootView, R.id.btnNext);
                if (btnNext != null) {
                    missingId = R.id.btnSkipBackup;
                    MyButton btnSkipBackup = (MyButton) ViewBindings.findChildViewById(rootView, R.id.btnSkipBackup);
                    if (btnSkipBackup != null) {
                        missingId = R.id.edtAccountName;
                        MyEditText edtAccountName = (MyEditText) ViewBindings.findChildViewById(rootView, R.id.edtAccountName);
                        if (edtAccountName != null) {
                            missingId = R.id.layoutCloudStorage;
                            // These layouts and titles are only checked for presence and are not
                            // kept in the binding. That is why onStart finds the cloud row with
                            // findViewById.
                            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutCloudStorage) != null) {
                                missingId = R.id.layoutFlip1;
                                if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layoutFlip1) != null) {
                                    missingId = R.id.layoutFlip2;
                                    if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layoutFlip2) != null) {
                                        missingId = R.id.layoutFlip3;
                                        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layoutFlip3) != null) {
                                            missingId = R.id.layoutLocalStorage;
                                            if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutLocalStorage) != null) {
                                                missingId = R.id.layoutLocalStorageSelect;
                                                LinearLayout layoutLocalStorageSelect = (LinearLayout) ViewBindings.findChildViewById(rootView,
                                                        R.id.layoutLocalStorageSelect);
                                                if (layoutLocalStorageSelect != null) {
                                                    missingId = R.id.progress;
                                                    ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress);
                                                    if (progress != null) {
                                                        missingId = R.id.txtIconDrive;
                                                        TextView txtIconDrive = (TextView) ViewBindings.findChildViewById(rootView,
                                                                R.id.txtIconDrive);
                                                        if (txtIconDrive != null) {
                                                            missingId = R.id.txtIconLocal;
                                                            TextView txtIconLocal = (TextView) ViewBindings.findChildViewById(rootView,
                                                                    R.id.txtIconLocal);
                                                            if (txtIconLocal != null) {
                                                                missingId = R.id.txtIconLocalSelect;
                                                                TextView txtIconLocalSelect = (TextView) ViewBindings.findChildViewById(rootView,
                                                                        R.id.txtIconLocalSelect);
                                                                if (txtIconLocalSelect != null) {
                                                                    missingId = R.id.txtTitle3;
                                                                    MyTextView txtTitle3 = (MyTextView) ViewBindings.findChildViewById(rootView,
                                                                            R.id.txtTitle3);
                                                                    if (txtTitle3 != null) {
                                                                        missingId = R.id.txtTitleAccountName;
                                                                        if ((MyTextView) ViewBindings.findChildViewById(rootView,
                                                                                R.id.txtTitleAccountName) != null) {
                                                                            missingId = R.id.txtTitleBackupType;
                                                                            if ((MyTextView) ViewBindings.findChildViewById(rootView,
                                                                                    R.id.txtTitleBackupType) != null) {
                                                                                missingId = R.id.viewFlipper;
                                                                                ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(
                                                                                        rootView, R.id.viewFlipper);
                                                                                if (viewFlipper != null) {
                                                                                    // Only the root and the twelve views needed later go
                                                                                    // into the binding. The layouts and titles that were
                                                                                    // only checked are left out.
                                                                                    binding = new ActivityBackupRestoreBinding(
                                                                                            (RelativeLayout) rootView, btnBack,
                                                                                            btnDoneRestore, btnNext,
                                                                                            btnSkipBackup, edtAccountName,
                                                                                            layoutLocalStorageSelect, progress,
                                                                                            txtIconDrive, txtIconLocal,
                                                                                            txtIconLocalSelect, txtTitle3,
                                                                                            viewFlipper);
                                                                                    setContentView(getBinding().rootView);
                                                                                    // getWritableDatabase opens the database, creating
                                                                                    // it if needed, so it is open before any backup or
                                                                                    // restore step runs.
                                                                                    RoomDatabase appDatabase = AppDatabase.getInstance(this);
                                                                                    if (!appDatabase.isOpen()) {
                                                                                        appDatabase.getOpenHelper().getWritableDatabase();
                                                                                    }
                                                                                    appDatabase.getOpenHelper().getWritableDatabase();
                                                                                    myPreferences = new Preferences(this);
                                                                                    exportDbUtil = new MainActivityHelper(this, this);
                                                                                    return;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. The id is turned into its resource name for the
        // message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        Typeface.createFromAsset(getAssets(), "MaterialIcons-Regular.ttf");
        // The solid icon font is applied to the three icon text views so their glyphs render.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/fa-solid-900.ttf");
        getBinding().txtIconDrive.setTypeface(typeface);
        getBinding().txtIconLocal.setTypeface(typeface);
        getBinding().txtIconLocalSelect.setTypeface(typeface);
        // Each handler gets this activity and a different index from 0 to 4, one per view. The
        // cloud row below gets an inline listener instead.
        getBinding().btnBack.setOnClickListener(new BackupRestoreClickHandler(this, 0));
        getBinding().btnDoneRestore.setOnClickListener(new BackupRestoreClickHandler(this, 1));
        getBinding().btnNext.setOnClickListener(new BackupRestoreClickHandler(this, 2));
        getBinding().btnSkipBackup.setOnClickListener(new BackupRestoreClickHandler(this, 3));
        getBinding().layoutLocalStorageSelect.setOnClickListener(new BackupRestoreClickHandler(this, 4));
        // Google Drive: the next page, and the sign-in whose result restores under restoreRequestCode.
        findViewById(R.id.layoutCloudStorage).setOnClickListener(view -> {
            getBinding().viewFlipper.showNext();
            startActivityForResult(GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN).getSignInIntent(), restoreRequestCode);
        });
    }

    /**
     * Ends the running step: the message replaces the title text, the progress bar is hidden and
     * Next reads "Done".
     */
    @Override
    public final void notifyError(String message)
    {
        getBinding().txtTitle3.setText(message);
        getBinding().progress.setVisibility(View.GONE);
        getBinding().btnNext.setText("Done");
    }

    /**
     * Info messages leave the screen unchanged.
     */
    @Override
    public final void notifyInfo(String message)
    {
    }

    /**
     * Has the same effect on the screen as notifyError, so a caller can end a step with either
     * method.
     */
    @Override
    public final void notifyMessage(String message)
    {
        getBinding().txtTitle3.setText(message);
        getBinding().progress.setVisibility(View.GONE);
        getBinding().btnNext.setText("Done");
    }

    /**
     * The result text is shown first and replaced in red only when the check of detail against
     * "corrupted" passes. Either way the skip button is shown and Next reads
     * "Skip".
     */
    @Override
    public final void notifyResult(String message, String detail)
    {
        getBinding().txtTitle3.setText(message);
        // The check is case-sensitive because ignoreCase is false. A detail of "file corrupted"
        // switches to the red error text, while "Corrupted" leaves the original message.
        if(StringsKt.contains(detail, "corrupted", false)) {
            getBinding().txtTitle3.setText("Backup file corrupted or selected invalid file");
            getBinding().txtTitle3.setTextColor(ContextCompat.getColor(this, R.color.red));
        }

        getBinding().btnSkipBackup.setVisibility(View.VISIBLE);
        getBinding().progress.setVisibility(View.GONE);
        getBinding().btnNext.setText("Skip");
    }

    @Override
    public final void notifyWarning(String message)
    {
        // The application context keeps the toast from holding a reference
        // to this activity.
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result but RESULT_OK for the two Drive codes is ignored and the screen is
        // not updated.
        if (requestCode == signInRequestCode || requestCode == restoreRequestCode)
        {
            if (resultCode == RESULT_OK)
            {
                // The saved default account is read while holding the lock of the shared Storage
                // instance.
                Storage signInStore = Storage.getInstance(this);
                GoogleSignInAccount account;
                synchronized (signInStore)
                {
                    account = signInStore.getSavedDefaultGoogleSignInAccount();
                }
                // Each Drive client is built only when a saved account exists. It is made from
                // that account, the connectionless Drive API and the default settings.
                if (account != null)
                {
                    Drive.validateAccount(account);
                    Drive.AccountOptions driveOptions = new Drive.AccountOptions(account);
                    Api driveApi = Drive.API_CONNECTIONLESS;
                    GoogleApi.Settings settings = GoogleApi.Settings.DEFAULT_SETTINGS;
                    new DriveClient(this, this, driveApi, driveOptions, settings);
                }

                if (account != null)
                {
                    Drive.validateAccount(account);
                    Drive.AccountOptions driveOptions = new Drive.AccountOptions(account);
                    Api driveApi = Drive.API_CONNECTIONLESS;
                    GoogleApi.Settings settings = GoogleApi.Settings.DEFAULT_SETTINGS;
                    new DriveResourceClient(this, this, driveApi, driveOptions, settings);
                }

                // The condition holds only for restoreRequestCode, so a plain sign-in result
                // builds the clients but starts no restore. The restore shows the progress bar and
                // gives DriveBackup the path of the open database file, together with the account,
                // which is null if none was saved.
                if (requestCode != signInRequestCode && requestCode == restoreRequestCode) {
                    getBinding().progress.setVisibility(View.VISIBLE);
                    String path = AppDatabase.INSTANCE.getOpenHelper().getWritableDatabase().getPath();
                    new DriveBackup(this, path, this).initializeDriveClient(account, 1);
                }
            }
        } else if(requestCode == pickFileRequestCode){

            // A RESULT_OK without data or without a Uri does nothing. Result codes other than OK
            // and CANCELED are ignored as well.
            if (resultCode == RESULT_OK) {
                if (data != null && data.getData() !=null) {
                    Uri uri = data.getData();
                    // Drop the cached database instance before importing the selected file
                    AppDatabase.INSTANCE = null;
                    // exportDbUtil, built in onCreate, performs the import from the chosen Uri.
                    exportDbUtil.importDatabase(uri);
                }
            } else if (resultCode == RESULT_CANCELED) {
                // Cancelling the picker steps the flipper back one page and leaves a red prompt
                // with Next reading "Skip", ready for another choice.
                getBinding().viewFlipper.showPrevious();
                getBinding().txtTitle3.setTextColor(ContextCompat.getColor(this, R.color.red));
                getBinding().txtTitle3.setText("Select backup File");
                getBinding().progress.setVisibility(View.GONE);
                getBinding().btnNext.setText("Skip");
            }

        }
    }

    /**
     * Returns the binding field, which is null until onCreate binds the views.
     */
    public final ActivityBackupRestoreBinding getBinding() {
        return binding;
    }

}
