/*
 * Runs a budget settings screen: onCreate binds its rows once, and each onStart fills their texts
 * and click handlers from stored preferences. Backup and restore are steered by operationMode.
 * startBackupOrRestore either opens the system document picker through activityForResult or starts
 * a Google sign-in, and onActivityResult sorts the results by the four request codes. A local
 * export encrypts the database file with AES into the chosen document, a local import hands the
 * chosen Uri to the helper, and a sign-in result passes the stored account to DriveBackup. Status
 * callbacks from those helpers show up as toasts.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.drive.Drive;
import com.google.android.gms.drive.DriveClient;
import com.google.android.gms.drive.DriveResourceClient;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;

import app.core.MessageListener;
import app.core.Preferences;
import app.core.StatusListener;
import app.core.DriveBackup;
import app.customtabs.MainActivityHelper;
import app.data.ExpenseRepository;
import app.ui.handlers.SettingsClickListener;

import binding.FragmentHomeTopCategoryBinding;

import databinding.SettingsBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

import layout.ContentSummaryBinding;


/**
 * The activity is its own StatusListener and MessageListener, and it passes itself to
 * MainActivityHelper and DriveBackup as a constructor argument, so those helpers can report back
 * through the toast methods below.
 */
public final class SettingsActivity extends AppCompatActivity implements StatusListener, MessageListener {
    /**
     * Zero is also the default of both int fields below. Until something assigns them,
     * activityForResult creates a document and back presses behave normally.
     */
    public static final int NO_ACTION = 0x0;
    /**
     * The constructor assigns the request codes: 1 and 2 tag sign-in results, and 1111 and 2222
     * tag document-picker results. onActivityResult tells them apart by these values alone, so all
     * four must stay distinct.
     */
    public final int requestSignInBackup;
    public final int requestSignInRestore;
    public final int requestCreateDocument;
    public final int requestOpenDocument;
    /**
     * In startBackupOrRestore, 0 and 1 go to the document picker and any other value goes to
     * sign-in, where 2 means backup. In activityForResult only 0 creates a document, and any other
     * value opens one.
     */
    public int operationMode;
    /**
     * Set in onCreate. The export branch of onActivityResult reads its activity, database name,
     * key parts and listener, and the import branch calls its importDatabase, so both depend on
     * this field being set.
     */
    public MainActivityHelper exportDbUtil;
    /**
     * Any non-zero value makes onBackPressed keep the screen open.
     */
    public int backPressState;
    /**
     * Built in onCreate from views looked up by hand; onStart and onCreate reach every row and
     * text view through it.
     */
    public FragmentHomeTopCategoryBinding binding;
    public Preferences myPreferences;

    public SettingsActivity() {
        super();
        requestSignInBackup = 1;
        requestSignInRestore = 2;
        requestCreateDocument = 1111;
        requestOpenDocument = 2222;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the up arrow enabled in onCreate. It closes this screen rather than
        // navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public FragmentHomeTopCategoryBinding getBinding() {
        return this.binding;
    }

    public Preferences getMyPreferences() {
        return this.myPreferences;
    }

    @Override
    public void onBackPressed() {
        // With NO_ACTION the default back handling runs. Otherwise the press is consumed: a
        // repository created with 28 adds a "test" category if missing, and the activity stays
        // open.
        if (this.backPressState == NO_ACTION) {
            super.onBackPressed();
            return;
        }
        ExpenseRepository repo = new ExpenseRepository(this, 28);
        repo.addCategoryIfMissing("test");
    }

    @Override
    public void notifyMessage(String message) {
        Toast.makeText(SettingsActivity.this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void notifyError(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
        // The export and import branches set the shared database field to null. Storing the result
        // of getInstance here puts an instance back in it.
        AppDatabase.INSTANCE = AppDatabase.getInstance(this);
    }

    @Override
    public void notifyResult(String status, String detail) {
        // Only the status is shown. The detail, which for a failed export is the exception
        // message, is dropped.
        Toast.makeText(SettingsActivity.this, status, Toast.LENGTH_LONG).show();

    }

    @Override
    public void notifyWarning(String message) {
    }

    @Override
    public void notifyInfo(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
        AppDatabase.INSTANCE = AppDatabase.getInstance(this);
    }

    public final void activityForResult() {
        if (operationMode == NO_ACTION) {
            // The timestamp uses a fixed US locale, so its digits come out the same on every
            // device whatever the display language.
            String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
            String fileName = "IxviRex_backup_" + timestamp;
            try {
                // ACTION_CREATE_DOCUMENT lets the user choose where to save. The suggested title
                // is the timestamped name plus ".db", and the picked Uri returns under
                // requestCreateDocument.
                final Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/db");
                intent.putExtra(Intent.EXTRA_TITLE, fileName + ".db");
                startActivityForResult(intent, requestCreateDocument);
            } catch (ActivityNotFoundException e) {
                // If no app handles the intent, the trace is printed and nothing else happens, so
                // the user sees no message.
                e.printStackTrace();
            }
        } else {
            try {
                final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Any MIME type is accepted, so an exported file can be picked whatever type its
                // provider reports.
                intent.setType("*/*");
                startActivityForResult(intent, requestOpenDocument);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are inflated and looked up by id by hand. Ids whose views are not kept are
        // still looked up, so a layout missing any of them fails here at once.
        View view = getLayoutInflater().inflate(R.layout.activity_settings, null, false);
        RelativeLayout adBanner = (RelativeLayout) requireView(view, R.id.adBanner);
        View contentSettings = requireView(view, R.id.contentSettings);
        LinearLayout layoutAccountName = (LinearLayout) requireView(contentSettings, R.id.layoutAccountName);
        LinearLayout layoutCreateBackup = (LinearLayout) requireView(contentSettings, R.id.layoutCreateBackup);
        LinearLayout layoutCreateCloudBackup = (LinearLayout) requireView(contentSettings, R.id.layoutCreateCloudBackup);
        LinearLayout layoutCurrency = (LinearLayout) requireView(contentSettings, R.id.layoutCurrency);
        LinearLayout layoutDateFormat = (LinearLayout) requireView(contentSettings, R.id.layoutDateFormat);
        LinearLayout layoutDefaultSalary = (LinearLayout) requireView(contentSettings, R.id.layoutDefaultSalary);
        LinearLayout layoutManageCategory = (LinearLayout) requireView(contentSettings, R.id.layoutManageCategory);
        LinearLayout layoutManageGroup = (LinearLayout) requireView(contentSettings, R.id.layoutManageGroup);
        LinearLayout layoutRestoreBackup = (LinearLayout) requireView(contentSettings, R.id.layoutRestoreBackup);
        LinearLayout layoutRestoreCloudBackup = (LinearLayout) requireView(contentSettings, R.id.layoutRestoreCloudBackup);
        MyTextView txtAccountName = (MyTextView) requireView(contentSettings, R.id.txtAccountName);
        requireView(contentSettings, R.id.txtBackupCloud);
        MyTextView txtBackupLocation = (MyTextView) requireView(contentSettings, R.id.txtBackupLocation);
        MyTextView txtCurrency = (MyTextView) requireView(contentSettings, R.id.txtCurrency);
        MyTextView txtDateFormat = (MyTextView) requireView(contentSettings, R.id.txtDateFormat);
        MyTextView txtDefaultSalary = (MyTextView) requireView(contentSettings, R.id.txtDefaultSalary);
        MyTextView txtIconAccount = (MyTextView) requireView(contentSettings, R.id.txtIconAccount);
        MyTextView txtIconBackup = (MyTextView) requireView(contentSettings, R.id.txtIconBackup);
        MyTextView txtIconCloudBackup = (MyTextView) requireView(contentSettings, R.id.txtIconCloudBackup);
        MyTextView txtIconCloudRestore = (MyTextView) requireView(contentSettings, R.id.txtIconCloudRestore);
        MyTextView txtIconCountry = (MyTextView) requireView(contentSettings, R.id.txtIconCountry);
        MyTextView txtIconDate = (MyTextView) requireView(contentSettings, R.id.txtIconDate);
        MyTextView txtIconDefaultSalary = (MyTextView) requireView(contentSettings, R.id.txtIconDefaultSalary);
        MyTextView txtIconManageCategory = (MyTextView) requireView(contentSettings, R.id.txtIconManageCategory);
        MyTextView txtIconManageGroup = (MyTextView) requireView(contentSettings, R.id.txtIconManageGroup);
        MyTextView txtIconRestore = (MyTextView) requireView(contentSettings, R.id.txtIconRestore);
        requireView(contentSettings, R.id.txtManageCategory);
        requireView(contentSettings, R.id.txtManageGroup);
        requireView(contentSettings, R.id.txtRestoreCloud);
        MyTextView txtRestoreLocation = (MyTextView) requireView(contentSettings, R.id.txtRestoreLocation);
        // Argument order must match SettingsBinding's constructor: the ten layouts first, then the
        // text views, all found under contentSettings.
        SettingsBinding content = new SettingsBinding(layoutAccountName, layoutCreateBackup,
                layoutCreateCloudBackup, layoutCurrency, layoutDateFormat, layoutDefaultSalary,
                layoutManageCategory, layoutManageGroup, layoutRestoreBackup, layoutRestoreCloudBackup,
                txtAccountName, txtBackupLocation, txtCurrency, txtDateFormat, txtDefaultSalary,
                txtIconAccount, txtIconBackup, txtIconCloudBackup, txtIconCloudRestore, txtIconCountry,
                txtIconDate, txtIconDefaultSalary, txtIconManageCategory, txtIconManageGroup, txtIconRestore,
                txtRestoreLocation);
        ContentSummaryBinding toolbarBinding = ContentSummaryBinding.bind(requireView(view, R.id.layoutToolbar));
        // The inflated root must be a CoordinatorLayout or the cast throws. The trailing 7 is
        // passed through as given.
        this.binding = new FragmentHomeTopCategoryBinding((CoordinatorLayout) view, adBanner, content, toolbarBinding, 7);
        setContentView((CoordinatorLayout) getBinding().root);
        setSupportActionBar(getBinding().layoutToolbar.toolbar);
        // getSupportActionBar returns the bar for the toolbar registered on the line above, so
        // setSupportActionBar must keep running first.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Settings");
        ActionBar titleBar = getSupportActionBar();
        titleBar.setDisplayHomeAsUpEnabled(true);
        // Preferences must exist before onStart, which reads it on every start.
        setMyPreferences(new Preferences(this));
        MainActivityHelper exportHelper = new MainActivityHelper(this, this);
        exportDbUtil = exportHelper;
        // The icon text views draw glyphs from the bundled MaterialIcons font, so each of the ten
        // gets this typeface. If the asset is missing, createFromAsset throws and onCreate fails.
        Typeface materialFont = Typeface.createFromAsset(getAssets(), "MaterialIcons-Regular.ttf");
        ((SettingsBinding) getBinding().content).txtIconAccount.setTypeface(materialFont);
        ((SettingsBinding) getBinding().content).txtIconCountry.setTypeface(materialFont);
        ((SettingsBinding) getBinding().content).txtIconDate.setTypeface(materialFont);
        ((SettingsBinding) getBinding().content).txtIconBackup.setTypeface(materialFont);
        ((SettingsBinding) getBinding().content).txtIconRestore.setTypeface(materialFont);
        ((SettingsBinding) getBinding().content).txtIconCloudBackup.setTypeface(materialFont);
        ((SettingsBinding) getBinding().content).txtIconCloudRestore.setTypeface(materialFont);
        ((SettingsBinding) getBinding().content).txtIconDefaultSalary.setTypeface(materialFont);
        ((SettingsBinding) getBinding().content).txtIconManageGroup.setTypeface(materialFont);
        ((SettingsBinding) getBinding().content).txtIconManageCategory.setTypeface(materialFont);
    }

    /** Finds a required child view, failing the way generated view bindings do when it is missing. */
    private static View requireView(View parent, int id) {
        View child = ViewBindings.findChildViewById(parent, id);
        if (child == null) {
            // The message names the missing resource, which makes a renamed or deleted id easy to
            // find from the crash.
            throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public void onStart() {
        // Texts and listeners are set on every start, not once in onCreate. That way, values
        // stored in preferences while the screen was hidden appear when it comes back. Each row
        // gets its own SettingsClickListener, and the index 0 to 9 is the only thing that differs
        // between them.
        super.onStart();

        ((SettingsBinding) getBinding().content).txtBackupLocation.setText("Location : System/IxviRex");
        ((SettingsBinding) getBinding().content).txtRestoreLocation.setText("Location : System/IxviRex");
        ((SettingsBinding) getBinding().content).txtAccountName.setText(getMyPreferences().getSharedPreferences().getString("account_name", "Enter Account Name"));
        ((SettingsBinding) getBinding().content).txtCurrency.setText("Currency : " + getMyPreferences().getSharedPreferences().getString("default_currency", "Select Currency"));
        ((SettingsBinding) getBinding().content).txtDateFormat.setText(getMyPreferences().getSharedPreferences().getString("date_format", "dd/mm/yyyy"));
        ((SettingsBinding) getBinding().content).layoutCreateBackup.setOnClickListener(new SettingsClickListener(this, 0));
        ((SettingsBinding) getBinding().content).layoutRestoreBackup.setOnClickListener(new SettingsClickListener(this, 1));
        ((SettingsBinding) getBinding().content).layoutCreateCloudBackup.setOnClickListener(new SettingsClickListener(this, 2));
        ((SettingsBinding) getBinding().content).layoutRestoreCloudBackup.setOnClickListener(new SettingsClickListener(this, 3));
        ((SettingsBinding) getBinding().content).layoutCurrency.setOnClickListener(new SettingsClickListener(this, 4));
        ((SettingsBinding) getBinding().content).layoutDateFormat.setOnClickListener(new SettingsClickListener(this, 5));
        ((SettingsBinding) getBinding().content).layoutAccountName.setOnClickListener(new SettingsClickListener(this, 6));
        ((SettingsBinding) getBinding().content).layoutDefaultSalary.setOnClickListener(new SettingsClickListener(this, 7));
        // Shows the stored currency, then the expenses limit with two decimals. For example, if no
        // currency is stored and getExpensesLimit returns 5000f, it reads "0 5000.00".
        // String.format uses the default locale, so some devices show a comma as the decimal
        // point.
        getBinding().content.txtDefaultSalary.setText(getMyPreferences().getSharedPreferences().getString("default_currency", "0") + " " + String.format("%.2f", getMyPreferences().getExpensesLimit(5000f)));
        ((SettingsBinding) getBinding().content).layoutManageCategory.setOnClickListener(new SettingsClickListener(this, 8));
        ((SettingsBinding) getBinding().content).layoutManageGroup.setOnClickListener(new SettingsClickListener(this, 9));

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both sign-in codes share the account lookup; only the mode passed to
        // initializeDriveClient differs, 0 for backup and 1 for restore. For example,
        // operationMode 3 starts sign-in with code 2, which ends in the restore branch with mode
        // 1.
        if (requestCode == requestSignInBackup || requestCode == requestSignInRestore) {
            if (resultCode == Activity.RESULT_OK) {
                // The account comes from the Sign-In library's stored default, read under the
                // Storage lock, not from the returned Intent.
                Storage storage = Storage.getInstance(this);
                GoogleSignInAccount account;
                synchronized (storage) {
                    account = storage.getSavedDefaultGoogleSignInAccount();
                }
                // Drive clients are only constructed for a non-null account, after
                // validateAccount. They are not kept in any field. The account handed to
                // DriveBackup below is whatever storage returned.
                if (account != null) {
                    Drive.validateAccount(account);
                    Drive.AccountOptions options = new Drive.AccountOptions(account);
                    Api api = Drive.API_CONNECTIONLESS;
                    GoogleApi.Settings settings = GoogleApi.Settings.DEFAULT_SETTINGS;
                    new DriveClient(this, this, api, options, settings);
                }
                if (account != null) {
                    Drive.validateAccount(account);
                    Drive.AccountOptions options = new Drive.AccountOptions(account);
                    Api api = Drive.API_CONNECTIONLESS;
                    GoogleApi.Settings settings = GoogleApi.Settings.DEFAULT_SETTINGS;
                    new DriveResourceClient(this, this, api, options, settings);
                }
                Toast.makeText(this, "signin success", Toast.LENGTH_LONG).show();
                if (requestCode == requestSignInBackup) {
                    // The database path comes from the writable handle, so fetching it opens the
                    // database if no connection is open.
                    String localPath = AppDatabase.getInstance(this).getOpenHelper().getWritableDatabase().getPath();
                    DriveBackup driveBackup = new DriveBackup(this, localPath, this);
                    driveBackup.initializeDriveClient(account, 0);
                    Toast.makeText(this, "signin success " + requestSignInBackup, Toast.LENGTH_LONG).show();
                } else if (requestCode == requestSignInRestore) {
                    String localPath = AppDatabase.getInstance(this).getOpenHelper().getWritableDatabase().getPath();
                    DriveBackup driveBackup = new DriveBackup(this, localPath, this);
                    driveBackup.initializeDriveClient(account, 1);
                    Toast.makeText(this, "signin success " + requestSignInRestore, Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(this, "signin failed", Toast.LENGTH_LONG).show();
            }


        } else if (requestCode == requestCreateDocument && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The shared database field is set to null before the database file is read.
            // notifyInfo and notifyError store a fresh getInstance result in it again.
            AppDatabase.INSTANCE = null;
            MainActivityHelper helper = exportDbUtil;
            try {
                // The helper's activity field is cast to Activity to resolve the database file and
                // open the output stream through its content resolver.
                File dbFile = ((Activity) helper.activity).getDatabasePath((String) helper.databaseName);
                try (FileInputStream input = new FileInputStream(dbFile);
                     OutputStream output = ((Activity) helper.activity).getContentResolver().openOutputStream(uri)) {
                    // The AES key is the first 16 bytes of the SHA-1 digest of the helper's key parts.
                    String keySource = (String) helper.keyPrefix + (String) helper.keySuffix;
                    byte[] keyBytes = keySource.getBytes(Charset.forName("UTF-8"));
                    MessageDigest digest = MessageDigest.getInstance("SHA-1");
                    // SHA-1 yields 20 bytes. copyOf keeps the first 16, which is the AES-128 key
                    // length, and drops the last 4.
                    byte[] key = Arrays.copyOf(digest.digest(keyBytes), 16);
                    SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
                    // Only the algorithm name is given, so mode and padding are the provider's
                    // defaults. Reading the file back requires the same key and the same
                    // transformation.
                    Cipher cipher = Cipher.getInstance("AES");
                    cipher.init(Cipher.ENCRYPT_MODE, keySpec);
                    CipherOutputStream cipherOutput = new CipherOutputStream(output, cipher);
                    // The file is copied 8 bytes at a time. A 4096-byte database takes 512 writes,
                    // and a short final read writes only the bytes it got.
                    byte[] buffer = new byte[8];
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        cipherOutput.write(buffer, 0, read);
                    }
                    // Closing the cipher stream emits the final padded block and closes the
                    // document stream beneath it. Without the close, the tail of the encrypted
                    // file would be missing.
                    cipherOutput.flush();
                    cipherOutput.close();
                    input.close();
                } catch (IOException e) {
                    // The IOException is rethrown so the outer catch reports it like any other
                    // failure.
                    throw e;
                }
                ((MessageListener) helper.exportListener).notifyMessage("DB successfully Exported");
            } catch (Exception e) {
                // Any failure, such as a missing database file, a provider refusing the stream or
                // an unavailable cipher, ends in notifyResult with "Export DB fail".
                // String.valueOf turns a null message into "null".
                e.printStackTrace();
                ((MessageListener) helper.exportListener).notifyResult("Export DB fail", String.valueOf(e.getMessage()));
            }
        } else if (requestCode == requestOpenDocument && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            AppDatabase.INSTANCE = null;
            // The import is delegated to the helper with the picked Uri, after the shared database
            // field has been cleared.
            exportDbUtil.importDatabase(uri);
        }
    }

    /** The backup rows: 0 local export, 1 local import (the document picker); 2 and 3 sign in for a Drive backup or restore. */
    public final void startBackupOrRestore() {
        // Modes 0 and 1 both reach activityForResult, which picks create or open by checking for
        // 0. Any other mode signs in, and every value except 2 is treated as a restore.
        if (operationMode == 0 || operationMode == 1) {
            activityForResult();
        } else {
            // Sign-in uses the default options, and no Drive scope is requested here. The result
            // arrives in onActivityResult under the chosen code.
            startActivityForResult(com.google.android.gms.auth.api.signin.GoogleSignIn.getClient(this,
                    com.google.android.gms.auth.api.signin.GoogleSignInOptions.DEFAULT_SIGN_IN).getSignInIntent(),
                    operationMode == 2 ? requestSignInBackup : requestSignInRestore);
        }
    }

    /**
     * Private setter, called only from onCreate, so myPreferences is set before onStart reads it.
     */
    private void setMyPreferences(Preferences preferences) {
        myPreferences = preferences;
    }
}
