/*
 * Robolectric tests for the event-group screens: GroupExpensesActivity lists each group with its
 * spending through GroupListFragment, and GroupExpensesSummaryActivity shows one group in a
 * ViewPager with an ExpensesFragment at page 0 and a GroupSummaryFragment at page 1. setUp stores
 * the groups Trip and Party with four Trip transactions and one Party transaction. Trip's expenses
 * add up to 10 + 4 + 1.5 = 15.50, while the type 1 refund of 100 counts as income. Tests that
 * change the table mid-run drive the activity lifecycle so the screens reload, and searches are
 * awaited by polling the adapter count.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.expenses.ui.ExpensesFragment;
import app.expenses.ui.GroupListFragment;
import app.expenses.ui.GroupSummaryFragment;

import com.google.gson.Gson;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.TestData;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;

import entity.Expense;
import entity.Group;

import model.DisplayEventGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The event groups with what was spent in each (GroupExpensesActivity) and one group's summary
 * (GroupExpensesSummaryActivity, tabs "all" and "analysis"), opened as the app opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupExpensesActivityTest extends TestData.WithRepository {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Id of the Trip group, used to open its summary and to delete its rows.
     */
    private long trip;

    @Before
    public void setUp() {
        TestData.category(repository, "Travel", null);
        trip = group("Trip");
        long party = group("Party");
        // Trip holds Taxi 10 and two Food rows of 4 and 1.5, all type 2, plus a type 1 refund;
        // Party holds one Cake of 3.
        expense(trip, "Taxi", 2, 10);
        expense(trip, "Food", 2, 4);
        expense(trip, "Food", 2, 1.5);
        expense(trip, "Refund", 1, 100);
        expense(party, "Cake", 2, 3);
    }

    private long group(String title) {
        Group group = new Group();
        group.setEventName(title);
        group.setStartTime("2026-03-01 10:00");
        group.setEndTime("2026-03-05 18:30");
        TestData.save(repository, group, 1);
        // The save returns no id, so the newest group's id is read as the largest id in mygroup.
        return AppDatabase.getInstance(context).getOpenHelper().getReadableDatabase()
                .compileStatement("SELECT MAX(id) FROM mygroup").simpleQueryForLong();
    }

    private void expense(long groupId, String title, int type, double amount) {
        Expense expense = new Expense();
        expense.setExpensesTitle(title);
        expense.setCategoryId("1");
        expense.setGroupId(groupId);
        expense.setTransactionType(type);
        expense.setTransactionMode(1);
        expense.setAmount(amount);
        expense.setDateTime("2026-03-02 12:00:00");
        TestData.save(repository, expense, 2);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A 3000-pixel height is tall enough for every row here to get a view holder.
        return TestData.laidOut(list, 1000, 3000);
    }

    private static String text(RecyclerView list, int position, int id) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void awaitRows(RecyclerView list, int rows) throws InterruptedException {
        // Polls up to 200 times at 10 ms, idling the looper each pass, until the filtered count
        // appears or the assertion reports the real one.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() != rows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    private static Fragment page(GroupExpensesSummaryActivity activity, int position) {
        ViewPager pager = (ViewPager) activity.getBinding().viewPager;
        // Selecting the page and idling makes the pager create it; asking the adapter for that
        // position afterwards hands back the fragment shown there.
        pager.setCurrentItem(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    private GroupExpensesSummaryActivity openSummary() {
        DisplayEventGroup group = new DisplayEventGroup();
        group.setId(trip);
        group.setEventName("Trip");
        Intent intent = new Intent(context, GroupExpensesSummaryActivity.class);
        // The summary takes its group as DisplayEventGroup JSON under "data", the same extra the
        // list row sends.
        intent.putExtra("data", new Gson().toJson(group));
        GroupExpensesSummaryActivity activity =
                Robolectric.buildActivity(GroupExpensesSummaryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void listsEachGroupWithItsSpendingAndOpensItsSummary() throws InterruptedException {
        GroupExpensesActivity activity = Robolectric.buildActivity(GroupExpensesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        GroupListFragment fragment = (GroupListFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        RecyclerView list = laidOut((RecyclerView) fragment.getBinding().content.listLayout.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // The order of the two groups is not asserted, so the Trip row is located by its title.
        int tripRow = "Trip".equals(text(list, 0, R.id.txtTitle)) ? 0 : 1;
        // Only expenses count: the refund of 100 is left out.
        assertTrue(text(list, tripRow, R.id.txtAmount).endsWith("15.50"));

        // "par" matches only Party, leaving one row.
        fragment.getBinding().content.searchLayout.editSearch.setText("par");
        awaitRows(list, 1);
        assertEquals("Party", text(laidOut(list), 0, R.id.txtTitle));

        // Clearing the search brings both groups back before the Trip row is clicked.
        fragment.getBinding().content.searchLayout.editSearch.setText("");
        awaitRows(list, 2);
        laidOut(list).findViewHolderForAdapterPosition(tripRow).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GroupExpensesSummaryActivity.class.getName(), started.getComponent().getClassName());
        // The started summary carries Trip's id in its "data" JSON.
        assertEquals(trip, new Gson().fromJson(started.getStringExtra("data"), DisplayEventGroup.class).getId());
    }

    @Test
    public void theEmptyStateGoesOnceAGroupHasSpending() {
        AppDatabase.getInstance(context).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM ixvirex");
        ActivityController<GroupExpensesActivity> controller = Robolectric.buildActivity(GroupExpensesActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        GroupListFragment fragment = (GroupListFragment)
                controller.get().getSupportFragmentManager().findFragmentById(R.id.frame_container);
        RecyclerView list = fragment.getBinding().content.listLayout.recyclerView;
        // With no transactions at all, the list is hidden even though both groups exist.
        assertEquals(View.GONE, list.getVisibility());

        expense(trip, "Taxi", 2, 10);
        // After one expense is added, resuming reloads the list, which then shows only Trip, the
        // one group with spending.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void allTabListsTheGroupsTransactionsWithTotals() throws InterruptedException {
        GroupExpensesSummaryActivity activity = openSummary();
        // The action bar title is the event name passed in the "data" extra.
        assertEquals("Trip", activity.getSupportActionBar().getTitle().toString());
        ExpensesFragment all = (ExpensesFragment) page(activity, 0);
        assertTrue(all.binding.content.amountLayout.textExpense.getText().toString().endsWith("15.50"));
        // Expenses total 15.50 and income shows the refund's 100.00.
        assertTrue(all.binding.content.amountLayout.textIncome.getText().toString().endsWith("100.00"));
        RecyclerView list = laidOut(all.binding.content.listLayout.recyclerView);
        // All four Trip transactions are listed, including the refund; Party's row is not.
        assertEquals(4, list.getAdapter().getItemCount());

        all.binding.content.searchLayout.editSearch.setText("taxi");
        awaitRows(list, 1);
        laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpensesDetailedViewActivity.class.getName(), started.getComponent().getClassName());
        // The row opens its record for editing.
        ExpensesDetailedViewActivity form =
                Robolectric.buildActivity(ExpensesDetailedViewActivity.class, started).setup().get();
        assertEquals("Taxi", form.binding.content.edtCategory.getText().toString());
        assertTrue(form.binding.layoutToolbar.toolbar.getMenu().findItem(R.id.action_delete).isVisible());
    }

    @Test
    public void aTapOnARowWhileTheSearchRebindsTheListDoesNothing() throws InterruptedException {
        ExpensesFragment all = (ExpensesFragment) page(openSummary(), 0);
        RecyclerView list = laidOut(all.binding.content.listLayout.recyclerView);
        // The row view is captured before the search replaces the list's contents.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        all.binding.content.searchLayout.editSearch.setText("taxi");
        awaitRows(list, 1);
        // Until the next layout the row has no adapter position.
        row.performClick();
        // No activity was started, so a tap on a row without a position is ignored.
        assertNull(shadowOf(all.requireActivity()).getNextStartedActivity());
    }

    @Test
    public void analysisTabBarsSpendingPerTitle() throws InterruptedException {
        GroupExpensesSummaryActivity activity = openSummary();
        GroupSummaryFragment analysis = (GroupSummaryFragment) page(activity, 1);
        RecyclerView list = laidOut((RecyclerView) analysis.getBinding().content.listLayout.recyclerView);
        // Two rows: Taxi, and Food merging 4 and 1.5 into 5.5; the income refund is left out.
        assertEquals(2, list.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            int progress = ((ProgressBar) row.findViewById(R.id.progressHorizontal)).getProgress();
            // Each bar is the title's share of the group's 15.50 spent.
            if ("Taxi".equals(text(list, i, R.id.txtTitle))) {
                // 10 / 15.5 is about 64.5 percent, shown as 64.
                assertEquals(64, progress);
            } else {
                assertEquals("Food", text(list, i, R.id.txtTitle));
                // 5.5 / 15.5 is about 35.5 percent, shown as 35.
                assertEquals(35, progress);
            }
        }

        // "fo" matches only Food.
        analysis.getBinding().content.searchLayout.editSearch.setText("fo");
        awaitRows(list, 1);
        assertEquals("Food", text(laidOut(list), 0, R.id.txtTitle));
    }

    @Test
    public void analysisTabEmptiesOnceTheGroupsExpensesAreDeleted() {
        DisplayEventGroup group = new DisplayEventGroup();
        group.setId(trip);
        group.setEventName("Trip");
        // Built the same way as openSummary, but the controller is kept so the lifecycle can be
        // driven later.
        ActivityController<GroupExpensesSummaryActivity> controller = Robolectric.buildActivity(GroupExpensesSummaryActivity.class,
                new Intent(context, GroupExpensesSummaryActivity.class).putExtra("data", new Gson().toJson(group))).setup();
        GroupSummaryFragment analysis = (GroupSummaryFragment) page(controller.get(), 1);
        RecyclerView list = (RecyclerView) analysis.getBinding().content.listLayout.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());

        // Removes every Trip transaction directly, without going through the screens.
        AppDatabase.getInstance(context).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM ixvirex WHERE group_id = " + trip);
        // Stopping and restarting the activity makes the analysis page reload, so it shows no
        // rows.
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
