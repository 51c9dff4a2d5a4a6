/*
 * Drives the home screens under Robolectric against transactions saved in the test database. Each
 * test saves data through the inherited helpers, builds MainActivity or ExpensesHomeActivity,
 * drains the main looper, then reads the bound views or the next started Intent. Lists are laid
 * out by hand at 720 by 4000 pixels so that rows exist, and asynchronous loads are awaited with
 * idleUntil. Preferences under "IxviRex" control the expenses-limit dialog and category seeding.
 */
package app.analysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapters.DashboardAdapter;
import app.adapters.DrawerMenu;
import app.adapters.DrawerMenuListener;
import databinding.ContentExpensesHomeBinding;

import com.google.gson.Gson;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.TestData;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.MainActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.CategoryExpensesActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ExpensesDetailedViewActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ExpensesHomeActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.SettingsActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.SummaryActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;

import entity.Category;
import entity.Expense;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home dashboard (MainActivity's Home tab and ExpensesHomeActivity) on transactions saved through the repository. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest extends TestData.WithTransactions {
    /**
     * Application context, used to reach the "IxviRex" preferences and the database directly.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Now minus the given number of days, keeping the time of day; daysAgo(0) is the current
     * moment.
     */
    private static Calendar daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -days);
        return c;
    }

    /**
     * Runs every task queued on the main looper, so posted UI updates land before the assertions
     * read views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Collects, depth-first and in child order, the text of every visible TextView. Any view that
     * is not VISIBLE is skipped together with its whole subtree, so hidden placeholders never
     * appear in the result.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * A RecyclerView creates row views only after measure and layout. Without this step,
     * findViewHolderForAdapterPosition returns null and texts finds no rows.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 4000);
    }

    private ExpensesHomeActivity openHome() {
        ExpensesHomeActivity activity = Robolectric.buildActivity(ExpensesHomeActivity.class).setup().get();
        idle();
        return activity;
    }

    private HomeFragment homeTab() {
        return homeTab(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /**
     * Drains the looper first so the tab's fragment transaction has committed, then returns the
     * first HomeFragment attached to the activity.
     */
    private static HomeFragment homeTab(MainActivity activity) {
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no Home tab");
    }

    /**
     * Pops the next recorded launch, so each call sees the following Intent; it returns null when
     * nothing else was started.
     */
    private static Intent started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Balance, this month's totals and the two month cards. */
    @Test
    public void homeShowsBalanceAndMonthTotals() {
        long food = category("Food");
        save("Salary", food, 1000, 1, daysAgo(0));
        save("Lunch", food, 250, 2, daysAgo(0));
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        save("Rent", food, 400, 2, lastMonth);

        // The balance spans all months: 1000 - 250 - 400 = 350. The income and expense totals
        // cover only this month, so Rent is left out of them.
        HomeFragment home = homeTab();
        assertEquals("$ 350.00", text(home.getBinding().txtCurrentBalance));
        assertEquals("$250.00", text(home.getBinding().txtTotalExp));
        assertEquals("$1000.00", text(home.getBinding().txtTotalInCome));

        ExpensesHomeActivity activity = openHome();
        ContentExpensesHomeBinding content = activity.binding.layoutContentExpensesHome;
        assertEquals("Current Balance : $ 350.00", text(content.txtCurrentBalance));
        ViewPager pager = content.viewPagerHeader;
        // The header pager opens on page 1, the current month; page 0 is the previous month.
        assertEquals(1, pager.getCurrentItem());
        MonthSummaryFragment thisMonth = null;
        MonthSummaryFragment previous = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MonthSummaryFragment) {
                if (f.getArguments().getInt("position") == 1) {
                    thisMonth = (MonthSummaryFragment) f;
                } else {
                    previous = (MonthSummaryFragment) f;
                }
            }
        }
        assertNotNull(thisMonth);
        assertEquals("250.00", text(thisMonth.getBinding().txtTotalExp));
        assertEquals("1000.00", text(thisMonth.getBinding().txtTotalInCome));
        // Moving to page 0 and idling lets the previous month's fragment be created, so it is
        // looked up again afterwards.
        pager.setCurrentItem(0);
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MonthSummaryFragment && f.getArguments().getInt("position") == 0) {
                previous = (MonthSummaryFragment) f;
            }
        }
        assertNotNull(previous);
        assertEquals("400.00", text(previous.getBinding().txtTotalExp));
    }

    /** The five largest expense categories of the month with their share of the limit; More opens the list. */
    @Test
    public void topCategoriesRankTheMonthsExpenses() {
        // Categories A to F get expenses of 100 to 600; the 5000 income has entry type 1 and
        // counts nowhere here. Six categories but five rows means the smallest, A, is dropped. The
        // asserted shares put F (600) at 60 % and B (200) at 20 %, both amounts over 1000.
        String[] names = {"A", "B", "C", "D", "E", "F"};
        for (int i = 0; i < names.length; i++) {
            save("x", category(names[i]), 100 * (i + 1), 2, daysAgo(0));
        }
        save("pay", category("Income"), 5000, 1, daysAgo(0));

        ExpensesHomeActivity activity = openHome();
        TopCategoryFragment top = (TopCategoryFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);
        RecyclerView list = (RecyclerView) top.getBinding().recyclerView;
        layout(list);
        assertEquals(5, list.getAdapter().getItemCount());
        List<String> rows = texts(list);
        assertTrue(rows.toString(), rows.contains(String.format("F %.2f %%", 60.0)));
        assertTrue(rows.toString(), rows.contains(String.format("B %.2f %%", 20.0)));
        assertEquals(View.VISIBLE, ((View) top.getBinding().btnMoreCategory).getVisibility());

        ((View) top.getBinding().btnMoreCategory).performClick();
        assertEquals(CategoryExpensesActivity.class.getName(), started(activity).getComponent().getClassName());
        ((View) top.getBinding().container).performClick();
        assertEquals(CategoryExpensesActivity.class.getName(), started(activity).getComponent().getClassName());
    }

    /** A tap on a row while the month reloads (no adapter position yet) is ignored. */
    @Test
    public void topCategoryTapWhileTheListReloads() {
        save("x", category("A"), 100, 2, daysAgo(0));
        ActivityController<ExpensesHomeActivity> home = Robolectric.buildActivity(ExpensesHomeActivity.class).setup();
        idle();
        TopCategoryFragment top = (TopCategoryFragment) home.get().getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);
        RecyclerView list = (RecyclerView) top.getBinding().recyclerView;
        layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row view was taken before this pause and resume reloads the month. Clicking that
        // stale row must neither crash nor change the list.
        home.pause().resume();
        row.performClick();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** The drawer kind shows the menu entries given through setItems. */
    @Test
    public void drawerRowsComeFromSetItems() {
        List<Object> menu = new ArrayList<>();
        // Gson builds the menu entry from JSON.
        menu.add(new Gson().fromJson("{\"id\":1,\"title\":\"Settings\",\"icon\":\"settings\"}", DrawerMenu.class));
        DashboardAdapter drawer = new DashboardAdapter(new DrawerMenuListener() { });
        drawer.setItems(menu);
        assertEquals(1, drawer.getItemCount());
    }

    /** No expenses this month: the card is hidden. */
    @Test
    public void topCategoriesHiddenWithoutExpenses() {
        ExpensesHomeActivity activity = openHome();
        TopCategoryFragment top = (TopCategoryFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);
        // Nothing is saved in this test, so the month has no expenses and the card is GONE.
        assertEquals(View.GONE, ((View) top.getBinding().container).getVisibility());
    }

    /** The hidden card shows again on resume once the month has expenses. */
    @Test
    public void topCategoriesShowAgainOnceThereAreExpenses() {
        ActivityController<ExpensesHomeActivity> home = Robolectric.buildActivity(ExpensesHomeActivity.class).setup();
        idle();
        TopCategoryFragment top = (TopCategoryFragment) home.get().getSupportFragmentManager()
                .findFragmentById(R.id.frame_container);
        assertEquals(View.GONE, ((View) top.getBinding().container).getVisibility());

        // Saved after the first load; the pause and resume that follow make the fragment reload
        // and show the card with one row.
        save("Lunch", category("Food"), 250, 2, daysAgo(0));
        home.pause().resume();
        idle();
        assertEquals(View.VISIBLE, ((View) top.getBinding().container).getVisibility());
        assertEquals(1, ((RecyclerView) top.getBinding().recyclerView).getAdapter().getItemCount());
    }

    /** The defaults are seeded once on first run; recent categories show and open the add form. */
    @Test
    public void recentCategoriesSeedDefaultsAndOpenTheForm() {
        ExpensesHomeActivity activity = openHome();
        // Opening the home screen once seeds default categories and sets default_category_added in
        // the "IxviRex" preferences.
        int seeded = repository.getCategories().size();
        assertTrue(seeded > 0);
        assertTrue(context.getSharedPreferences("IxviRex", 0).getBoolean("default_category_added", false));

        // Deleting every category does not seed them again.
        AppDatabase.getInstance(context).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM mycategory");
        Robolectric.buildActivity(ExpensesHomeActivity.class).setup();
        idle();
        assertEquals(0, repository.getCategories().size());

        // C0 to C9 get one 10-unit expense each, dated 10 down to 1 days ago, so C9 is the most
        // recent. The grid shows 8 of the 10, and its first tile belongs to C9, newest first.
        long[] ids = new long[10];
        for (int i = 0; i < 10; i++) {
            ids[i] = category("C" + i);
            save("t" + i, ids[i], 10, 2, daysAgo(10 - i));
        }
        activity = openHome();
        RecentCategoryFragment recent = (RecentCategoryFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.frameContainerRecent);
        RecyclerView grid = (RecyclerView) recent.getBinding().recyclerView;
        layout(grid);
        assertEquals(8, grid.getAdapter().getItemCount());
        assertEquals("Recent Expenses", text(recent.getBinding().title));
        assertTrue(texts(grid).contains("C9"));

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = started(activity);
        assertEquals(ExpensesDetailedViewActivity.class.getName(), intent.getComponent().getClassName());
        // come_from 2 marks a launch from a recent-category tile. The tile travels as JSON in
        // dataCategory, with the category id as a string.
        assertEquals(2, intent.getIntExtra("come_from", -1));
        model.Expense tile = new Gson().fromJson(intent.getStringExtra("dataCategory"), model.Expense.class);
        assertEquals("" + ids[9], tile.getCategoryId());
    }

    /** Recent transactions under day headers with each day's expense total; a row opens for editing. */
    @Test
    public void recentTransactionsGroupedByDay() {
        // Today holds two expenses, 12.5 + 7.5 = 20, plus an income of 100 that the header total
        // leaves out; Bus, 3, is two days ago. The 6 items are 2 day headers plus 4 transaction
        // rows.
        long food = category("Food");
        save("Lunch", food, 12.5, 2, daysAgo(0));
        save("Dinner", food, 7.5, 2, daysAgo(0));
        save("Refund", food, 100, 1, daysAgo(0));
        save("Bus", food, 3, 2, daysAgo(2));

        HomeFragment home = homeTab();
        RecyclerView list = (RecyclerView) home.getBinding().recyclerViewTransaction;
        // The adapter fills asynchronously, so wait until it has rows before counting.
        idleUntil(() -> list.getAdapter().getItemCount() != 0);
        assertEquals(6, list.getAdapter().getItemCount());
        layout(list);
        List<String> rows = texts(list);
        assertEquals("Today", rows.get(0));
        assertEquals("$ 20.00", rows.get(1));
        // Days other than today are headed in the dd-MMM-yyyy EEEE pattern, built here in the US
        // locale.
        String day = new SimpleDateFormat("dd-MMM-yyyy EEEE", Locale.US).format(daysAgo(2).getTime());
        assertTrue(rows.toString(), rows.contains(day));
        assertTrue(rows.toString(), rows.contains("$ 3.00"));

        // Position 1 is the first row under the Today header. The form opens with come_from 1 and
        // the transaction in "data".
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.parentView).performClick();
        Intent intent = started(home.requireActivity());
        assertEquals(ExpensesDetailedViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("come_from", -1));
        assertNotNull(intent.getStringExtra("data"));
    }

    /**
     * Runs up to 50 rounds, each advancing the main looper by 50 ms and sleeping 20 ms of real
     * time so background work can finish. It stops as soon as done is true, and after the last
     * round it returns quietly, leaving any failure to the caller's assertions.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The last transaction deleted from its form: the empty state takes the list's place. */
    @Test
    public void recentTransactionsEmptyState() {
        // One expense gives two list items: the Today header and its row.
        save("Lunch", category("Food"), 12.5, 2, daysAgo(0));
        org.robolectric.android.controller.ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class).setup();
        HomeFragment home = homeTab(main.get());
        RecyclerView list = (RecyclerView) home.getBinding().recyclerViewTransaction;
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.parentView).performClick();
        // The form is built from the Intent that the row click recorded; its delete menu item then
        // removes the only transaction.
        ExpensesDetailedViewActivity form =
                Robolectric.buildActivity(ExpensesDetailedViewActivity.class, started(main.get())).setup().get();
        shadowOf(form).clickMenuItem(R.id.action_delete);

        // A full stop and restart makes the Home tab reload. The wait ends when the stateful view
        // shows the empty message.
        main.pause().stop().restart().resume();
        idleUntil(() -> texts((View) home.getBinding().stateful).contains("No Recent Records!"));
        assertTrue(texts((View) home.getBinding().stateful).contains("No Recent Records!"));
        assertEquals(View.GONE, list.getVisibility());
    }

    /** ExpensesHomeActivity's FAB, history menu item, drawer entry and recent list. */
    @Test
    public void expensesHomeActions() {
        long food = category("Food");
        save("Lunch", food, 12.5, 2, daysAgo(0));
        ExpensesHomeActivity activity = openHome();
        ContentExpensesHomeBinding content = activity.binding.layoutContentExpensesHome;
        assertEquals(1, content.recyclerRecent.getAdapter().getItemCount());
        assertEquals("Recent Transactions", text(content.txtIconCategory));

        // The FAB opens the form with come_from 0 and no "data" extra, that is, a new transaction.
        activity.binding.floatingBtnAdd.performClick();
        Intent add = started(activity);
        assertEquals(ExpensesDetailedViewActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(0, add.getIntExtra("come_from", -1));
        assertNull(add.getStringExtra("data"));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_menu_history));
        assertEquals(SummaryActivity.class.getName(), started(activity).getComponent().getClassName());

        DrawerMenu settings = new Gson().fromJson("{\"id\":1,\"title\":\"Settings\",\"icon\":\"settings\"}", DrawerMenu.class);
        activity.onDrawerMenuClicked(settings);
        assertEquals(SettingsActivity.class.getName(), started(activity).getComponent().getClassName());

        // The card-mode toggle cycles the "Category" preference 1 -> 2 -> 3 -> 1.
        View toggle = content.layoutCategory;
        toggle.performClick();
        assertEquals("2", activity.getMyPreferences().getString("Category"));
        toggle.performClick();
        toggle.performClick();
        assertEquals("1", activity.getMyPreferences().getString("Category"));
    }

    /** Without a limit the expenses-limit dialog asks for one and saves it. */
    @Test
    public void expensesLimitDialogWhenNoneIsSet() {
        // Removing the limit makes the next open show the dialog, prefilled with 5000 formatted to
        // two decimals in the default locale.
        context.getSharedPreferences("IxviRex", 0).edit().remove("default_expenses_limit").commit();
        openHome();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView amount = dialog.findViewById(R.id.edtName);
        assertEquals(String.format("%.2f", 5000f), amount.getText().toString());
        amount.setText("1500");
        // btnRetry saves the typed amount as a float under default_expenses_limit.
        dialog.findViewById(R.id.btnRetry).performClick();
        assertEquals(1500f, context.getSharedPreferences("IxviRex", 0).getFloat("default_expenses_limit", 0f), 0.001f);

        // A limit is now stored, so a fresh open must show no dialog; the reset clears the dialog
        // recorded above.
        ShadowDialog.reset();
        openHome();
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A lone decimal point is refused with a toast and the dialog stays. */
    @Test
    public void expensesLimitDialogRefusesALoneDecimalPoint() {
        context.getSharedPreferences("IxviRex", 0).edit().remove("default_expenses_limit").commit();
        openHome();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edtName)).setText(".");
        // A lone "." is refused: a toast asks for an amount and the dialog stays open.
        dialog.findViewById(R.id.btnRetry).performClick();
        assertEquals("Enter Amount", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }
}
