/*
 * Checks startup behaviour under Robolectric. The splash screen picks or keeps a default currency
 * and opens MainActivity. MainActivity shows its title, navigation, menu, add button and the
 * expenses-limit sheet when no limit is stored, and keeps a start counter and a unique reminder
 * work entry. The test also builds each activity of the app's package listed in the manifest.
 * State passes through shared preferences from TestData, and the database is closed after each
 * test.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ExpensesDetailedViewActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.SplashScreenActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import adsinit.AdsInitializer;
import app.analysis.BottomMenuFragment;

/** The start: splash, MainActivity, the expenses-limit sheet, the reminder work. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Application context, used for strings, preferences, WorkManager and the package manager.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        TestData.closeDatabase();
    }

    private SharedPreferences prefs() {
        return TestData.prefs();
    }

    /**
     * setup() drives create, start and resume; idling afterwards runs what startup posted to the
     * main looper before the test looks for dialogs or pages.
     */
    private MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void splashStoresTheLocaleCurrencyAndOpensMain() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The default test locale yields "$", and the splash then starts MainActivity.
        assertEquals("$", prefs().getString("default_currency", null));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashWithALocaleWithoutACurrencyStoresTheDollarAndOpensMain() {
        Locale locale = Locale.getDefault();
        try {
            // A language alone, then a country without a currency.
            for (Locale device : new Locale[]{new Locale("en"), new Locale("en", "AQ")}) {
                Locale.setDefault(device);
                // The key is removed each round, so the second locale's result is not masked by
                // the value the first one stored.
                prefs().edit().remove("default_currency").commit();
                SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
                assertEquals("$", prefs().getString("default_currency", null));
                assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            }
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void splashKeepsAStoredCurrency() {
        // A stored value wins over the locale: "€" is still there after the splash runs.
        prefs().edit().putString("default_currency", "€").commit();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertEquals("€", prefs().getString("default_currency", null));
    }

    @Test
    public void titleIsTheAccountNameOrTheAppName() {
        TextView title = startMain().findViewById(R.id.txtTitle);
        assertEquals(context.getString(R.string.app_name), title.getText().toString());
        prefs().edit().putString("account_name", "Home budget").commit();
        // Starting main a second time reads the title afresh: first the app name with no
        // account_name stored, then the stored name.
        title = startMain().findViewById(R.id.txtTitle);
        assertEquals("Home budget", title.getText().toString());
    }

    @Test
    public void bottomNavigationSwitchesPagesAndBackReturnsToTheFirst() {
        MainActivity activity = startMain();
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        BottomNavigationView navigation = activity.findViewById(R.id.navigation);
        // Four pages. Selecting the third menu item (index 2) moves to page 2, and back then
        // returns to page 0 instead of finishing.
        assertEquals(4, pager.getAdapter().getItemCount());
        navigation.setSelectedItemId(navigation.getMenu().getItem(2).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        activity.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fabOpensTheAddTransactionScreen() {
        MainActivity activity = startMain();
        activity.findViewById(R.id.fab).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpensesDetailedViewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void settingsItemOpensTheBottomMenu() {
        MainActivity activity = startMain();
        shadowOf(activity).clickMenuItem(R.id.action_menu_settings);
        shadowOf(Looper.getMainLooper()).idle();
        boolean shown = false;
        for (Object f : activity.getSupportFragmentManager().getFragments()) {
            // |= keeps the flag true once any fragment matches.
            shown |= f instanceof BottomMenuFragment;
        }
        assertTrue(shown);
    }

    @Test
    public void limitSheetIsPrefilledAndSaveStoresTheAmount() {
        startMain();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        EditText amount = sheet.findViewById(R.id.edtName);
        // With no stored limit the field shows 5000 formatted by %.2f under the default locale;
        // saving "1200" stores 1200 and dismisses the sheet.
        assertEquals(String.format("%.2f", 5000f), amount.getText().toString());
        amount.setText("1200");
        sheet.findViewById(R.id.btnRetry).performClick();
        assertEquals(1200f, prefs().getFloat("default_expenses_limit", 0f), 0.001f);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void limitSheetRefusesAnEmptyAmountAndCancelCloses() {
        startMain();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edtName)).setText("");
        sheet.findViewById(R.id.btnRetry).performClick();
        // An empty amount stores nothing, so the 0 default comes back; Cancel then closes the
        // sheet.
        assertEquals(0f, prefs().getFloat("default_expenses_limit", 0f), 0f);
        sheet.findViewById(R.id.btnCancel).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void limitSheetRefusesALoneDecimalPoint() {
        startMain();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edtName)).setText(".");
        sheet.findViewById(R.id.btnRetry).performClick();
        // A lone "." is refused with the "Enter Amount" toast, and the sheet stays open.
        assertEquals("Enter Amount", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
    }

    @Test
    public void noSheetOnceALimitIsSet() {
        prefs().edit().putFloat("default_expenses_limit", 300f).commit();
        startMain();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // With a stored limit of 300 no sheet is shown; the latest dialog may be null or one that
        // is not showing.
        assertTrue(sheet == null || !sheet.isShowing());
    }

    @Test
    public void startsAreCountedForTheInterstitial() {
        startMain();
        // The first start stores 1. With the counter set to 3, the next start leaves 0 rather than
        // 4.
        assertEquals(1L, prefs().getLong("ad_intertitial_loading_interval", -1L));
        prefs().edit().putLong("ad_intertitial_loading_interval", 3L).commit();
        startMain();
        assertEquals(0L, prefs().getLong("ad_intertitial_loading_interval", -1L));
    }

    @Test
    public void startEnqueuesTheReminderWork() throws Exception {
        startMain();
        // One start leaves exactly one work entry under the unique name "Expenses".
        List<WorkInfo> infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("Expenses").get();
        assertEquals(1, infos.size());
        assertNotNull(infos.get(0).getId());
    }

    @Test
    public void applicationStartsTheAdsOnce() {
        AdsInitializer ads = AdsInitializer.getInstance();
        assertTrue(ads.initialized);
        Object service = ads.service;
        ((MyApplication) context).onCreate();
        assertSame(service, ads.service);
    }

    @Test
    public void everyActivityOfTheManifestOpens() throws Exception {
        // A stored limit keeps MainActivity from raising its sheet while each activity is built.
        prefs().edit().putFloat("default_expenses_limit", 300f).commit();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failed = new ArrayList<>();
        for (ActivityInfo info : activities) {
            // Activities from other packages in the manifest are skipped.
            if (!info.name.startsWith(context.getPackageName())) {
                continue;
            }
            try {
                // The screens opened from a list get the row's JSON, as their lists send it
                Intent intent = new Intent(context, Class.forName(info.name));
                // Every intent carries both JSON extras; each activity reads only what it needs.
                intent.putExtra("category", "{\"id\":1,\"category_name\":\"Food\",\"name\":\"Food\"}");
                intent.putExtra("data", "{\"id\":1,\"name\":\"Trip\"}");
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(android.app.Activity.class), intent).setup();
                shadowOf(Looper.getMainLooper()).idle();
            } catch (Throwable e) {
                failed.add(info.name + ": " + e);
            }
        }
        assertEquals(new ArrayList<String>(), failed);
    }
}
