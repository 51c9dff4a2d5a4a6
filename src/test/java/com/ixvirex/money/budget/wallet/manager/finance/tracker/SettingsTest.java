/*
 * Drives the settings screen, the currency list, the bottom menu and backup export and import
 * through Robolectric. Each result is checked through shared preferences, started-activity
 * intents, dialogs and toasts. Most tests begin with settings(), which registers the Documents
 * provider under the "documents" authority and stores an expenses limit of 100 before building
 * SettingsActivity. Export and import are simulated by answering the document-picker intent with a
 * content URI whose stream is registered on the shadow content resolver. Exported bytes are then
 * fed back to the import picker, so a round trip can be checked against a marker table written
 * beforehand.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.CategoryListActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.CurrencyListActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.EventGroupListActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.SettingsActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Locale;

import app.analysis.BottomMenuFragment;

/** Settings, currency, the bottom menu, local export and import. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Application context from Robolectric, used for the database file path, the content resolver
     * and deleting the database by name.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test; several tests here delete or rewrite the database file by name, so
     * each test needs to start without one left open.
     */
    @After
    public void closeDatabase() {
        TestData.closeDatabase();
    }

    /**
     * Shared preferences from TestData, where the app's keys such as default_expenses_limit,
     * account_name and default_currency are read back after each action.
     */
    private SharedPreferences prefs() {
        return TestData.prefs();
    }

    /** The picked document's provider: it answers the file-name query as a document provider does. */
    public static class Documents extends ContentProvider {
        /**
         * Returning true lets the provider load; it keeps no state between calls.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_display_name"});
            cursor.addRow(new Object[]{uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The same type is returned for every URI, whatever its name.
            return "application/octet-stream";
        }

        /**
         * Writes are not part of the picked-document flow: insert returns null, and delete and
         * update report zero rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Runs the tasks queued on the main looper, so posted UI work such as fragment transactions
     * and filter results has landed before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures and lays out the list at 1080x4000 before asking for the holder, because a
     * RecyclerView that has not been laid out has no view holders to return; a position outside
     * the laid-out rows gives null.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        return TestData.laidOut(list, 1080, 4000).findViewHolderForAdapterPosition(position);
    }

    private SettingsActivity settings() {
        Robolectric.setupContentProvider(Documents.class, "documents");
        prefs().edit().putFloat("default_expenses_limit", 100f).commit();
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * Pops the next queued start intent from the shadow. Successive calls return successive
     * intents, which lets one test read each row's target in turn; with nothing queued the call
     * chain fails.
     */
    private static String startedClass(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void bottomMenuShowsTheEntriesAndEachOpensItsScreen() {
        // A stored limit keeps MainActivity from raising its limit sheet, so only the menu is
        // under test.
        prefs().edit().putFloat("default_expenses_limit", 100f).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_menu_settings);
        idle();
        BottomMenuFragment menu = null;
        // The menu is shown through a fragment transaction, so it is found by scanning the
        // fragment manager after idling; the last match wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomMenuFragment) {
                menu = (BottomMenuFragment) f;
            }
        }
        assertNotNull(menu);
        RecyclerView list = menu.requireView().findViewById(R.id.recyclerView);
        // Seven entries, and the first one opens SettingsActivity.
        assertEquals(7, list.getAdapter().getItemCount());
        row(list, 0).itemView.performClick();
        assertEquals(SettingsActivity.class.getName(), startedClass(main));
    }

    @Test
    public void accountNameIsSavedAndShown() {
        SettingsActivity activity = settings();
        activity.findViewById(R.id.layoutAccountName).performClick();
        // The latest dialog is the one the row click opened; edtName is its input and btnRetry its
        // confirm button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edtName)).setText("Family");
        dialog.findViewById(R.id.btnRetry).performClick();
        assertEquals("Family", prefs().getString("account_name", null));
        assertEquals("Family", ((TextView) activity.findViewById(R.id.txtAccountName)).getText().toString());
    }

    @Test
    public void incomeRangeWritesTheExpensesLimit() {
        SettingsActivity activity = settings();
        activity.findViewById(R.id.layoutDefaultSalary).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText amount = dialog.findViewById(R.id.edtName);
        // The field shows the stored limit of 100 formatted by %.2f under the default locale, so
        // the expected text follows the same locale.
        assertEquals(String.format("%.2f", 100f), amount.getText().toString());
        amount.setText("750");
        dialog.findViewById(R.id.btnRetry).performClick();
        assertEquals(750f, prefs().getFloat("default_expenses_limit", 0f), 0.001f);
    }

    @Test
    public void incomeRangeReadsTheShownCommaAmountAndKeepsTheDialogOnText() {
        Locale locale = Locale.getDefault();
        // Under Locale.GERMANY the decimal separator is a comma. "abc" is refused, leaving the
        // dialog open and the limit at 100, while "750,50" is read as 750.5, saved, and the dialog
        // closes. The default locale is restored in finally so later tests are not affected.
        Locale.setDefault(Locale.GERMANY);
        try {
            SettingsActivity activity = settings();
            activity.findViewById(R.id.layoutDefaultSalary).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            EditText amount = dialog.findViewById(R.id.edtName);
            amount.setText("abc");
            dialog.findViewById(R.id.btnRetry).performClick();
            assertTrue(dialog.isShowing());
            assertEquals(100f, prefs().getFloat("default_expenses_limit", 0f), 0.001f);
            amount.setText("750,50");
            dialog.findViewById(R.id.btnRetry).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(750.5f, prefs().getFloat("default_expenses_limit", 0f), 0.001f);
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void dateFormatOffersFourChoices() {
        SettingsActivity activity = settings();
        activity.findViewById(R.id.layoutDateFormat).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RadioGroup group = dialog.findViewById(R.id.radioGroup);
        assertEquals(4, group.getChildCount());
        // The first choice is the checked one when the test has stored no date format.
        assertEquals(R.id.radioDateFormat1, group.getCheckedRadioButtonId());
    }

    @Test
    public void manageRowsOpenCategoriesAndGroups() {
        SettingsActivity activity = settings();
        // Each click queues one intent, and startedClass takes them off in the same order.
        activity.findViewById(R.id.layoutManageCategory).performClick();
        assertEquals(CategoryListActivity.class.getName(), startedClass(activity));
        activity.findViewById(R.id.layoutManageGroup).performClick();
        assertEquals(EventGroupListActivity.class.getName(), startedClass(activity));
        activity.findViewById(R.id.layoutCurrency).performClick();
        assertEquals(CurrencyListActivity.class.getName(), startedClass(activity));
    }

    @Test
    public void choosingACurrencyStoresItsSymbolAndReturns() {
        CurrencyListActivity activity = Robolectric.buildActivity(CurrencyListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(list.getAdapter().getItemCount() > 1);
        // Position 1 is the euro row; its botID text is the symbol, and clicking it stores that
        // symbol as default_currency and finishes the activity.
        RecyclerView.ViewHolder euro = row(list, 1);
        assertEquals("€", ((TextView) euro.itemView.findViewById(R.id.botID)).getText().toString());
        euro.itemView.performClick();
        assertEquals("€", prefs().getString("default_currency", null));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void currencyListWithALocaleWithoutAListedCurrencyShowsTheDollar() {
        Locale locale = Locale.getDefault();
        try {
            // A bare language, a country with no currency, and a country whose currency the list
            // does not show all lead to "USD $" in txtCurrent.
            for (Locale device : new Locale[]{new Locale("en"), new Locale("en", "AQ"), new Locale("es", "MX")}) {
                Locale.setDefault(device);
                CurrencyListActivity activity = Robolectric.buildActivity(CurrencyListActivity.class).setup().get();
                assertEquals("USD $", ((TextView) activity.findViewById(R.id.txtCurrent)).getText().toString());
            }
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void searchFiltersTheCurrencies() {
        CurrencyListActivity activity = Robolectric.buildActivity(CurrencyListActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edtSearchView)).setText("yen");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The filter runs on its own thread and publishes on the main looper
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != 1; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
            idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // "yen" leaves a single row, whose title is "Japanese Yen".
        assertEquals("Japanese Yen", ((TextView) row(list, 0).itemView.findViewById(R.id.title)).getText().toString());
    }

    /** A database holding one marker row, to tell it apart from any other after an import. */
    private void writeMarker() {
        // Writes straight to the file the app names my_expenses_db, outside AppDatabase. Because
        // the marker table lives in that file, any byte copy of it carries the row too.
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(
                context.getDatabasePath("my_expenses_db"), null);
        db.execSQL("CREATE TABLE marker (v TEXT)");
        db.execSQL("INSERT INTO marker VALUES ('kept')");
        db.close();
    }

    private void assertMarkerKept() {
        // Flags 0 is OPEN_READWRITE. The call fails if the file is absent, rawQuery fails if the
        // table is missing, and moveToFirst fails the assertion if the table is empty.
        android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(context.getDatabasePath("my_expenses_db").getPath(), null, 0);
        Cursor c = db.rawQuery("SELECT v FROM marker", null);
        assertTrue(c.moveToFirst());
        assertEquals("kept", c.getString(0));
        c.close();
        db.close();
    }

    private byte[] export(SettingsActivity activity) {
        activity.findViewById(R.id.layoutCreateBackup).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.getAction());
        assertTrue(pick.getStringExtra(Intent.EXTRA_TITLE).startsWith("IxviRex_backup_"));
        Uri uri = Uri.parse("content://documents/IxviRex_backup_1.db");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        shadowOf(context.getContentResolver()).registerOutputStream(uri, out);
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        return out.toByteArray();
    }

    @Test
    public void exportWritesTheEncryptedDatabase() {
        SettingsActivity activity = settings();
        // Opening the writable database makes sure the file exists before export, so there is
        // something to copy.
        AppDatabase.getInstance(context).getOpenHelper().getWritableDatabase();
        byte[] exported = export(activity);
        assertTrue(exported.length > 0);
        assertEquals("DB successfully Exported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exportWithoutADatabaseReportsFailure() {
        SettingsActivity activity = settings();
        // Clearing the cached instance and deleting the file leaves no database at export time,
        // which the activity reports as "Export DB fail".
        AppDatabase.INSTANCE = null;
        context.deleteDatabase("my_expenses_db");
        export(activity);
        assertEquals("Export DB fail", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void importRestoresAnExportedDatabase() {
        SettingsActivity activity = settings();
        writeMarker();
        byte[] exported = export(activity);
        // Marker written, exported, then the file deleted: only the imported bytes can bring the
        // marker table back.
        context.deleteDatabase("my_expenses_db");

        activity.findViewById(R.id.layoutRestoreBackup).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        Uri uri = Uri.parse("content://documents/IxviRex_backup_1.db");
        // The exported bytes become the picked document's content.
        shadowOf(context.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(exported));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals("DB successfully Imported", ShadowToast.getTextOfLatestToast());

        assertMarkerKept();
    }

    @Test
    public void importOfACutShortBackupKeepsTheDatabase() {
        SettingsActivity activity = settings();
        writeMarker();
        byte[] exported = export(activity);

        activity.findViewById(R.id.layoutRestoreBackup).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        Uri uri = Uri.parse("content://documents/IxviRex_backup_1.db");
        // Drops the last five bytes; for example, a 4096-byte export becomes 4091 bytes. The
        // import is refused, and the marker is still readable afterwards, so the existing database
        // survives a failed import.
        byte[] cut = java.util.Arrays.copyOf(exported, exported.length - 5);
        shadowOf(context.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(cut));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals("Couldn't import DB!", ShadowToast.getTextOfLatestToast());

        assertMarkerKept();
    }

    @Test
    public void importRefusesAFileThatIsNotABackup() {
        SettingsActivity activity = settings();
        activity.findViewById(R.id.layoutRestoreBackup).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // The name reaches the activity through Documents.query as "holiday.jpg", with 16 zero
        // bytes as content. This import ends in "Something went wrong", a different toast from the
        // cut-short case.
        Uri uri = Uri.parse("content://documents/holiday.jpg");
        shadowOf(context.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[16]));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }
}
