/*
 * Tests Google Drive backup and restore started from SettingsActivity, and the
 * BackupRestoreActivity wizard. Each Drive action begins with a sign-in. The test takes the
 * SignInHubActivity intent that the screen started for a result, creates that activity to get its
 * result, and delivers the result back. The screen's Drive work then runs, and its effects are
 * read from the files under files/drive and from the database by SQL. Restore tests first back up
 * a category row, delete it, then expect the row back.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.TestData;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.MainActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Drive backup and restore from Settings after the (local) Google sign-in, and the first-run
 * restore wizard. The Drive account is the app's folder files/drive.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveBackupRestoreTest {

    /**
     * AppDatabase.INSTANCE is static. Dropping it stops the next test from reusing a handle opened
     * inside this test.
     */
    @After
    public void tearDown() {
        TestData.closeDatabase();
    }

    /**
     * Runs only the main-looper tasks already due; the clock does not move.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void execSql(String sql) {
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL(sql);
    }

    /**
     * Reads the first column of the first row, so the query must be an aggregate such as COUNT(*)
     * that always returns one row.
     */
    private static int count(String sql) {
        Cursor cursor = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().query(sql);
        cursor.moveToFirst();
        int n = cursor.getInt(0);
        cursor.close();
        return n;
    }

    private static String[] driveFiles() {
        // list() returns null while the folder does not exist, that is before the first backup.
        // The null becomes an empty array, so callers can count with length.
        String[] files = new File(RuntimeEnvironment.getApplication().getFilesDir(), "drive").list();
        return files == null ? new String[0] : files;
    }

    /** Runs the sign-in screen the activity started and hands its result back, as Android does. */
    private static void signIn(Activity activity, int requestCode) {
        // Checks the request code so a sign-in started for backup cannot stand in for one started
        // for restore. Creating the sign-in activity is enough for it to set its result. The code
        // and intent are then delivered to the caller as onActivityResult would receive them.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(requestCode, started.requestCode);
        assertEquals(SignInHubActivity.class.getName(), started.intent.getComponent().getClassName());
        SignInHubActivity signIn = Robolectric.buildActivity(SignInHubActivity.class, started.intent).create().get();
        ShadowActivity shadowSignIn = shadowOf(signIn);
        shadowOf(activity).receiveResult(started.intent, shadowSignIn.getResultCode(), shadowSignIn.getResultIntent());
        idle();
    }

    private static SettingsActivity settings() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static void backupFromSettings() {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.layoutCreateCloudBackup).performClick();
        signIn(settings, settings.requestSignInBackup);
    }

    @Test
    public void driveBackupWritesTheDatabaseToDriveAndEachBackupAddsAFile() {
        // Gives the database a known row, so the backup holds content that a later restore can be
        // checked against.
        execSql("INSERT INTO mycategory (category_name) VALUES ('Drive test')");

        backupFromSettings();
        assertEquals(1, driveFiles().length);
        assertEquals("File my_expenses_db uploaded", ShadowToast.getTextOfLatestToast());

        backupFromSettings();
        // The second backup adds a second file instead of replacing the first.
        assertEquals(2, driveFiles().length);
        assertEquals("File my_expenses_db uploaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void driveRestoreWritesTheBackupOverTheDatabase() {
        execSql("INSERT INTO mycategory (category_name) VALUES ('Drive test')");
        backupFromSettings();
        execSql("DELETE FROM mycategory");
        assertEquals(0, count("SELECT COUNT(*) FROM mycategory"));

        SettingsActivity settings = settings();
        settings.findViewById(R.id.layoutRestoreCloudBackup).performClick();
        signIn(settings, settings.requestSignInRestore);

        assertEquals("Database restored from my_expenses_db", ShadowToast.getTextOfLatestToast());
        // The row was deleted after the backup, so finding it again shows the restore replaced the
        // database with the backup.
        assertEquals(1, count("SELECT COUNT(*) FROM mycategory WHERE category_name = 'Drive test'"));
    }

    @Test
    public void driveRestoreWhoseDownloadFailsKeepsTheDatabase() {
        execSql("INSERT INTO mycategory (category_name) VALUES ('Drive test')");
        backupFromSettings();
        // The Drive file's bytes are gone, so opening it for the download fails.
        File drive = new File(RuntimeEnvironment.getApplication().getFilesDir(), "drive");
        // driveFiles()[0] is the only backup made above. Each Drive file is a folder whose bytes
        // sit in "content".
        new File(new File(drive, driveFiles()[0]), "content").delete();

        SettingsActivity settings = settings();
        settings.findViewById(R.id.layoutRestoreCloudBackup).performClick();
        signIn(settings, settings.requestSignInRestore);

        // Reopening reads the database from disk. The row from before the failed restore is still
        // there.
        TestData.closeDatabase();
        assertEquals(1, count("SELECT COUNT(*) FROM mycategory WHERE category_name = 'Drive test'"));
    }

    @Test
    public void driveRestoreWithNoBackupSaysFileNotFound() {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.layoutRestoreCloudBackup).performClick();
        signIn(settings, settings.requestSignInRestore);

        // No backup was made, so the restore finds nothing and no Drive file is created.
        assertEquals("File not found!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, driveFiles().length);
    }

    @Test
    public void signInCancelledStartsNoDriveWork() {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.layoutCreateCloudBackup).performClick();
        ShadowActivity.IntentForResult started = shadowOf(settings).getNextStartedActivityForResult();
        // A cancelled result with no data intent reports a failed sign-in, and no file reaches
        // Drive.
        shadowOf(settings).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        idle();

        assertEquals("signin failed", ShadowToast.getTextOfLatestToast());
        assertEquals(0, driveFiles().length);
    }

    @Test
    public void restoreWizardStepsFromAccountNameToLocalFileAndBack() {
        ActivityController<BackupRestoreActivity> controller = Robolectric.buildActivity(BackupRestoreActivity.class).setup();
        BackupRestoreActivity wizard = controller.get();

        // An empty name stays on the first page with an error.
        wizard.getBinding().btnBack.performClick();
        // On the first page, btnBack is the button that moves forward. With an empty name it sets
        // an error and the flipper stays on child 0.
        assertEquals("Enter valid name", wizard.getBinding().edtAccountName.getError().toString());
        assertEquals(0, wizard.getBinding().viewFlipper.getDisplayedChild());

        wizard.getBinding().edtAccountName.setText("Home");
        wizard.getBinding().btnBack.performClick();
        // The name is saved under "account_name" before the wizard moves to page 1.
        assertEquals("Home", wizard.myPreferences.getSharedPreferences().getString("account_name", null));
        assertEquals(1, wizard.getBinding().viewFlipper.getDisplayedChild());

        // Local storage: the next page and the document picker.
        wizard.getBinding().layoutLocalStorageSelect.performClick();
        // Choosing local storage shows page 2 and starts the document picker with the wizard's
        // pickFileRequestCode.
        assertEquals(2, wizard.getBinding().viewFlipper.getDisplayedChild());
        ShadowActivity.IntentForResult picker = shadowOf(wizard).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals(wizard.pickFileRequestCode, picker.requestCode);

        // No file picked: back to the choice, asking for a file.
        shadowOf(wizard).receiveResult(picker.intent, Activity.RESULT_CANCELED, null);
        // Cancelling the picker returns to page 1, asks for a file, and relabels the next button
        // "Skip".
        assertEquals(1, wizard.getBinding().viewFlipper.getDisplayedChild());
        assertEquals("Select backup File", wizard.getBinding().txtTitle3.getText().toString());
        assertEquals("Skip", wizard.getBinding().btnNext.getText().toString());
    }

    @Test
    public void restoreWizardRestoresFromDriveAndIsDone() {
        execSql("INSERT INTO mycategory (category_name) VALUES ('Drive test')");
        backupFromSettings();
        execSql("DELETE FROM mycategory");

        BackupRestoreActivity wizard = Robolectric.buildActivity(BackupRestoreActivity.class).setup().get();
        wizard.getBinding().edtAccountName.setText("Home");
        wizard.getBinding().btnBack.performClick();
        wizard.findViewById(R.id.layoutCloudStorage).performClick();
        assertEquals(2, wizard.getBinding().viewFlipper.getDisplayedChild());
        signIn(wizard, wizard.restoreRequestCode);
        // Choosing cloud storage on page 1 shows page 2. The sign-in uses restoreRequestCode, and
        // the restore brings the deleted row back.
        assertEquals(1, count("SELECT COUNT(*) FROM mycategory WHERE category_name = 'Drive test'"));

        wizard.getBinding().btnDoneRestore.performClick();
        // After a restore, the done button opens MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void restoreWizardWithNoDriveBackupIsDoneAndNextOpensTheApp() {
        BackupRestoreActivity wizard = Robolectric.buildActivity(BackupRestoreActivity.class).setup().get();
        wizard.getBinding().edtAccountName.setText("Home");
        wizard.getBinding().btnBack.performClick();
        wizard.findViewById(R.id.layoutCloudStorage).performClick();
        signIn(wizard, wizard.restoreRequestCode);

        // With no backup on Drive, the page title reports it, the progress bar is hidden, and
        // btnNext becomes "Done" and opens MainActivity.
        assertEquals("File not found!", wizard.getBinding().txtTitle3.getText().toString());
        assertEquals(View.GONE, wizard.getBinding().progress.getVisibility());
        assertEquals("Done", wizard.getBinding().btnNext.getText().toString());
        wizard.getBinding().btnNext.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
    }
}
