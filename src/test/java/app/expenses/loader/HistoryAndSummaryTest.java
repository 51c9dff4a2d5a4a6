/*
 * Robolectric tests that save transactions with the `category` and `save` helpers of
 * `TestData.WithTransactions`, then open `MainActivity` or `SummaryActivity` and check the totals,
 * titles, row counts and started intents for today, the week, the month and the month before. The
 * private helpers carry the shared steps: `openMain` builds and idles the activity, `page` picks a
 * fragment by type, `settle` waits out the background load of the all-transactions page, `layout`
 * sizes a list so its rows exist before a tap, and `texts` gathers visible text. Expected dates
 * are formatted from the clock when the test runs, so the checks hold on any day. In these tests
 * the type 1 saves show in a display's `primary` view and the type 2 saves in `secondary`.
 */
package app.expenses.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.analysis.SummaryFragment;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.TestData;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.MainActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.CategorySummaryActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ExpensesDetailedViewActivity;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.SummaryActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import databinding.ActivitySummaryBinding;
import databinding.FragmentSummaryBinding;
import databinding.FragmentTransactionHistoryBinding;
import messaging.ServiceComponent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity's two History pages, its Analysis page and SummaryActivity, on transactions saved through the repository. */
@RunWith(RobolectricTestRunner.class)
public class HistoryAndSummaryTest extends TestData.WithTransactions {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The middle of the previous month, whatever today is. */
    private static Calendar lastMonth() {
        Calendar c = Calendar.getInstance();
        // Pinning the day before stepping back keeps the date away from month edges; on 31 March,
        // for example, the result is 15 February.
        c.set(Calendar.DAY_OF_MONTH, 15);
        c.add(Calendar.MONTH, -1);
        return c;
    }

    private static void idle() {
        // Runs everything queued on the paused main looper, so UI updates posted by clicks or
        // loads are applied before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the IO load of the transactions page finish and its Main steps run. */
    private static void settle() {
        // Ten rounds of a 30 ms sleep followed by an idle give the background thread roughly 300
        // ms to post its results, and each idle then runs what was posted; a result posted later
        // than that is not seen by the assertions.
        for (int i = 0; i < 10; i++) {
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                // Wraps the checked interruption so the helper, and the tests calling it, need no
                // throws clause.
                throw new RuntimeException(e);
            }
            idle();
        }
    }

    private static String text(Object view) {
        // Takes `Object` so any binding field can be passed; a view that is not a `TextView` fails
        // the test with a `ClassCastException`.
        return ((TextView) view).getText().toString();
    }

    private static void layout(View view) {
        // A list in a test window may have no size, and then it binds no rows and `getChildAt(0)`
        // returns null; an exact 720 by 4000 measure and layout makes the adapter bind its first
        // rows as child views.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 4000);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        // Returns the first fragment of the requested type among those the activity's fragment
        // manager holds; if there is none, the test fails with an `AssertionError` that names the
        // type.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private MainActivity openMain() {
        // `setup()` takes the activity through create, start and resume, and the idle lets its
        // first posted loads finish before the caller reads any views.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static String money(double amount) {
        // Builds the currency text the screens are expected to show, e.g. 650 becomes `"$
        // 650.00"`; the number is formatted with the JVM's default locale.
        return "$ " + String.format("%.2f", amount);
    }

    /** Top categories with the period's totals; the type button, the month arrows and a row tap. */
    @Test
    public void topCategoriesHistory() {
        // Today: income 1000 in Food, expenses 250 in Food and 400 in Home; last month: 70 in
        // Home. Today's expense total is therefore 250 + 400 = 650, spread over two categories.
        long food = category("Food");
        long home = category("Home");
        save("Salary", food, 1000, 1, Calendar.getInstance());
        save("Lunch", food, 250, 2, Calendar.getInstance());
        save("Rent", home, 400, 2, Calendar.getInstance());
        save("Old", home, 70, 2, lastMonth());

        TransactionHistoryFragment page = page(openMain(), TransactionHistoryFragment.class);
        FragmentTransactionHistoryBinding binding = page.getBinding();
        ServiceComponent totals = binding.layoutIED;
        RecyclerView list = binding.layoutRecyclerView.recyclerView;
        assertEquals("Today", text(binding.btnPeriod));
        assertEquals("Top Categories", text(binding.txtTitle));
        assertEquals(money(1000), text(totals.primary));
        assertEquals(money(650), text(totals.secondary));
        assertEquals(2, list.getAdapter().getItemCount());

        // Each tap on the period button moves one step, from Today to Week to Month.
        binding.btnPeriod.performClick();
        assertEquals("Week", text(binding.btnPeriod));
        assertTrue(text(binding.txtTitleDayWeek).startsWith("Week of "));
        binding.btnPeriod.performClick();
        assertEquals("Month", text(binding.btnPeriod));
        assertEquals(View.VISIBLE, binding.layoutMonthView.getVisibility());
        assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.US).format(Calendar.getInstance().getTime()), text(binding.txtMonth));

        // The previous month holds only "Old", so income is 0, expenses are 70 and only one
        // category row is left.
        binding.txtIconBefore.performClick();
        assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.US).format(lastMonth().getTime()), text(binding.txtMonth));
        assertEquals(money(0), text(totals.primary));
        assertEquals(money(70), text(totals.secondary));
        assertEquals(1, list.getAdapter().getItemCount());

        // Stepping forward again returns to the current month, and both categories come back.
        binding.txtIconNext.performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        // The rows must be laid out before one can be tapped; the test expects the first row of
        // the current month to be Home, and the started intent names it in its `category` extra.
        layout(list);
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(CategorySummaryActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("category").contains("Home"));
    }

    /** Nothing in the period: the empty state. */
    @Test
    public void topCategoriesEmpty() {
        TransactionHistoryFragment page = page(openMain(), TransactionHistoryFragment.class);
        // `texts` skips views that are not visible, so finding the message proves the empty state
        // is actually shown, not just present in the layout.
        View stateful = (View) page.getBinding().layoutRecyclerView.statefulLayout;
        assertTrue(texts(stateful).contains("No Records found"));
        assertEquals(money(0), text(page.getBinding().layoutIED.secondary));
    }

    /** All transactions with totals and labels; the arrows step the month and a row opens for editing. */
    @Test
    public void allTransactionsHistory() {
        long food = category("Food");
        save("Salary", food, 1000, 1, Calendar.getInstance());
        save("Lunch", food, 250, 2, Calendar.getInstance());
        save("Old", food, 70, 2, lastMonth());

        // This page loads on a background thread, so every step that triggers a load is followed
        // by `settle()` before anything is read.
        TransactionHistoryFragment2 page = page(openMain(), TransactionHistoryFragment2.class);
        settle();
        FragmentTransactionHistoryBinding binding = page.getBinding();
        ServiceComponent totals = binding.layoutIED;
        RecyclerView list = binding.layoutRecyclerView.recyclerView;
        assertEquals("All Transaction", text(binding.txtTitle));
        // In Today mode the subtitle is the day and full month name, e.g. "05 March" in the US
        // locale.
        assertEquals(new SimpleDateFormat("dd MMMM", Locale.US).format(Calendar.getInstance().getTime()), text(binding.txtTitleDayWeek));
        assertEquals(money(1000), text(totals.primary));
        assertEquals(money(250), text(totals.secondary));
        assertEquals(2, list.getAdapter().getItemCount());

        binding.btnPeriod.performClick();
        settle();
        assertTrue(text(binding.txtTitleDayWeek).startsWith("Week of "));
        binding.btnPeriod.performClick();
        settle();
        assertEquals("Month", text(binding.btnPeriod));
        // After two period taps the page is in Month mode, and this arrow moves it to the previous
        // month, where only the 70 expense of "Old" remains.
        binding.txtIconBefore.performClick();
        settle();
        assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.US).format(lastMonth().getTime()), text(binding.txtMonth));
        assertEquals(money(70), text(totals.secondary));
        assertEquals(1, list.getAdapter().getItemCount());

        layout(list);
        // Tapping a transaction row opens the detail screen with `come_from` set to 1 and the
        // row's data, which has to mention "Old".
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(ExpensesDetailedViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("come_from", -1));
        assertTrue(opened.getStringExtra("data").contains("Old"));
    }

    /** SummaryActivity for the month, the arrows, and a day picked in the calendar dialog. */
    @Test
    public void summaryByDayWeekMonth() {
        long food = category("Food");
        save("Salary", food, 1000, 1, Calendar.getInstance());
        save("Lunch", food, 250, 2, Calendar.getInstance());
        save("Old", food, 70, 2, lastMonth());

        SummaryActivity activity = Robolectric.buildActivity(SummaryActivity.class).setup().get();
        idle();
        // The activity starts in month view, so its totals cover this month: the 1000 income and
        // the 250 expense.
        ActivitySummaryBinding binding = activity.binding;
        ServiceComponent totals = binding.layoutInExDisplay;
        assertEquals(money(1000), text(totals.primary));
        assertEquals(money(250), text(totals.secondary));

        binding.txtIconBefore.performClick();
        assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.US).format(lastMonth().getTime()), text(binding.txtTitle));
        assertEquals(money(70), text(totals.secondary));
        binding.txtIconNext.performClick();

        // Day mode sets view type 0 and opens a calendar dialog; choosing the day of "Old" closes
        // the dialog and narrows the totals to that one day, 70 of expenses and no income.
        binding.radioDay.performClick();
        assertEquals(0, activity.getViewType());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        activity.calendarView.onDateClicked(CalendarDay.from(lastMonth().getTime()), true);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Expenses of " + new SimpleDateFormat("dd MMM", Locale.US).format(lastMonth().getTime()), text(binding.txtTitleDayWeek));
        assertEquals(money(70), text(totals.secondary));
        assertEquals(money(0), text(totals.primary));

        // Week mode sets view type 1 and titles the display by week.
        binding.radioWeek.performClick();
        assertEquals(1, activity.getViewType());
        assertTrue(text(binding.txtTitleDayWeek).startsWith("Expenses Week of "));
    }

    /** The three tabs over the range; Top Expenses totals per title. */
    @Test
    public void summaryTabs() {
        long food = category("Food");
        // The two "Lunch" saves share a title, so Top Expenses should show two rows, Lunch with
        // 250 + 50 = 300 and Bus with 30.
        save("Lunch", food, 250, 2, Calendar.getInstance());
        save("Lunch", food, 50, 2, Calendar.getInstance());
        save("Bus", food, 30, 2, Calendar.getInstance());

        SummaryActivity activity = Robolectric.buildActivity(SummaryActivity.class).setup().get();
        idle();
        ViewPager pager = activity.binding.contentSummary.viewPager;
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Transactions", pager.getAdapter().getPageTitle(0));
        assertEquals("Top Categories", pager.getAdapter().getPageTitle(1));
        assertEquals("Top Expenses", pager.getAdapter().getPageTitle(2));

        // Selecting the third tab and idling lets the pager add its fragment; the loop then keeps
        // the last `ExpenseSummaryFragment` it finds.
        pager.setCurrentItem(2);
        idle();
        ExpenseSummaryFragment top = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof ExpenseSummaryFragment) {
                top = (ExpenseSummaryFragment) f;
            }
        }
        RecyclerView list = top.getBinding().recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        layout(list);
        assertTrue(texts(list.getChildAt(0)).contains("Lunch"));
        assertTrue(texts(list.getChildAt(0)).contains(money(300)));
    }

    /** Top Expenses, empty at first, lists the rows of a later load. */
    @Test
    public void summaryTopExpensesShowAgainAfterAnEmptyLoad() {
        // No transactions have been saved yet, so the first load of Top Expenses is empty and its
        // list is hidden.
        ActivityController<SummaryActivity> summary =
                Robolectric.buildActivity(SummaryActivity.class).setup();
        idle();
        summary.get().binding.contentSummary.viewPager.setCurrentItem(2);
        idle();
        ExpenseSummaryFragment top = null;
        for (Fragment f : summary.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof ExpenseSummaryFragment) {
                top = (ExpenseSummaryFragment) f;
            }
        }
        RecyclerView list = top.getBinding().recyclerView;
        assertEquals(View.GONE, list.getVisibility());

        save("Lunch", category("Food"), 250, 2, Calendar.getInstance());
        // A pause followed by a resume is what the test relies on to make the screen load again;
        // the new load should show the list again, with the one saved row.
        summary.pause().resume();
        idle();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** The Analysis page shows the same summary and steps the month. */
    @Test
    public void analysisPage() {
        long food = category("Food");
        save("Salary", food, 1000, 1, Calendar.getInstance());
        save("Old", food, 70, 2, lastMonth());

        // The same summary, embedded as a page of `MainActivity`: this month has 1000 of income
        // and no expenses, while "Old" belongs to last month.
        SummaryFragment page = page(openMain(), SummaryFragment.class);
        FragmentSummaryBinding binding = page.binding;
        ServiceComponent totals = binding.layoutInExpensesDisplay;
        assertEquals(money(1000), text(totals.primary));
        assertEquals(money(0), text(totals.secondary));
        assertEquals(3, binding.contentSummary.viewPager.getAdapter().getCount());

        binding.txtIconBefore.performClick();
        assertEquals(new SimpleDateFormat("MMMM yyyy", Locale.US).format(lastMonth().getTime()), text(binding.txtTitle));
        assertEquals(money(70), text(totals.secondary));
    }

    /** Another day of this month than today. */
    private static Calendar otherDayThisMonth() {
        Calendar c = Calendar.getInstance();
        // Uses day 1, or day 2 when today is the 1st, so the date always differs from today but
        // stays in the same month; on the 17th it gives the 1st, on the 1st it gives the 2nd.
        c.set(Calendar.DAY_OF_MONTH, c.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
        return c;
    }

    /** Switching the Analysis page to Day shows today's totals, not the month's. */
    @Test
    public void analysisDayModeShowsTheDay() {
        long food = category("Food");
        save("Lunch", food, 250, 2, Calendar.getInstance());
        // Both expenses fall in this month, so the month total is 250 + 70 = 320, while today
        // alone has 250.
        save("Bus", food, 70, 2, otherDayThisMonth());

        SummaryFragment page = page(openMain(), SummaryFragment.class);
        ServiceComponent totals = page.binding.layoutInExpensesDisplay;
        assertEquals(money(320), text(totals.secondary));
        // Day mode opens the date dialog; dismissing it without picking a date leaves the day set
        // to today.
        page.binding.radioDay.performClick();
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("Expenses of " + new SimpleDateFormat("dd MMM", Locale.US).format(Calendar.getInstance().getTime()), text(page.binding.txtTitleDayWeek));
        assertEquals(money(250), text(totals.secondary));
    }

    /** SummaryActivity: Day shows today's totals, not the month's. */
    @Test
    public void summaryDayModeShowsTheDay() {
        long food = category("Food");
        save("Lunch", food, 250, 2, Calendar.getInstance());
        save("Bus", food, 70, 2, otherDayThisMonth());

        SummaryActivity activity = Robolectric.buildActivity(SummaryActivity.class).setup().get();
        idle();
        ServiceComponent totals = activity.binding.layoutInExDisplay;
        assertEquals(money(320), text(totals.secondary));
        // The same check as the Analysis page: dismissing the dialog keeps today, whose 250
        // replaces the month's 320.
        activity.binding.radioDay.performClick();
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(money(250), text(totals.secondary));
    }

    private static java.util.List<String> texts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // Returns nothing for a hidden view, and recursion stops there, so text inside a gone or
        // invisible parent is never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Walks the tree depth-first, adding each `TextView`'s text and descending into every
        // child of a `ViewGroup`.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
