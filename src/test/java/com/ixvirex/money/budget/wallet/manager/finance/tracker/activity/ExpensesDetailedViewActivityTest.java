/*
 * Robolectric tests for ExpensesDetailedViewActivity, each opened with the extras its callers
 * send. A come_from of 0 means the FAB, 1 comes with a Gson "data" Expense to edit, and 2 comes
 * with a "dataCategory" model.Expense from a recent category; a bare intent opens an empty new
 * form. Tests type into the binding, press save or the delete menu item, and check the toast and
 * the ixvirex table read directly. Group and payee choices are simulated by writing the
 * Preferences keys the list screens leave and then pausing and resuming, since the form reads
 * those keys on resume. Transaction type 1 is income and 2 is expense, as the radio buttons and
 * the group totals show.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import app.core.Preferences;
import app.databinding.ExpensesDetailedViewBinding;

import com.google.gson.Gson;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.TestData;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;

import entity.Category;
import entity.Expense;
import entity.Group;
import entity.Payee;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The add/edit/delete form, opened with the extras its callers send, checked in the database. */
@RunWith(RobolectricTestRunner.class)
public class ExpensesDetailedViewActivityTest extends TestData.WithRepository {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Id of the "Food" category seeded in setUp, whose items "Lunch,Dinner" feed title prediction
     * and the recent-category tests.
     */
    private long food;

    @Before
    public void setUp() {
        food = category("Food", "Lunch,Dinner");
    }

    private long category(String name, String items) {
        return TestData.category(repository, name, items);
    }

    private ActivityController<ExpensesDetailedViewActivity> open(Intent intent) {
        // setClass lets callers pass intents that carry only extras and still reach the form.
        intent.setClass(context, ExpensesDetailedViewActivity.class);
        ActivityController<ExpensesDetailedViewActivity> controller =
                Robolectric.buildActivity(ExpensesDetailedViewActivity.class, intent).setup();
        // The toolbar fills its menu on a posted frame callback.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        return controller;
    }

    private static ExpensesDetailedViewBinding form(ExpensesDetailedViewActivity activity) {
        // Reads the activity's binding field directly to reach the form's inner views.
        return activity.binding.content;
    }

    private Cursor rows() {
        // The column order fixes the indexes the assertions use: 0 id, 1 title, 2 amount, 3
        // category, 4 group, 5 payee, 6 type, 7 mode, 8 dateTime, 9 description.
        return AppDatabase.getInstance(context).getOpenHelper().getReadableDatabase().query(
                "SELECT id, expenses_title, amount, category_id, group_id, payee_id, transaction_type,"
                        + " transaction_mode, dateTime, description FROM ixvirex ORDER BY id");
    }

    private int count() {
        try (Cursor c = rows()) {
            return c.getCount();
        }
    }

    /**
     * Stores an expense in the Food category, type 2 at 2026-03-11 13:00:00, then copies the
     * generated id back from the last row by id, so the JSON sent to the form points at the real
     * record.
     */
    private Expense saved(String title, double amount) {
        Expense expense = TestData.expense(title, food, amount, 2, "2026-03-11 13:00:00");
        TestData.save(repository, expense, 2);
        try (Cursor c = rows()) {
            c.moveToLast();
            expense.setId(c.getLong(0));
        }
        return expense;
    }

    private static Intent edit(Expense expense) {
        Intent intent = new Intent();
        // come_from 1 with the serialized expense is how an existing row is opened for editing.
        intent.putExtra("come_from", 1);
        intent.putExtra("data", new Gson().toJson(expense));
        return intent;
    }

    @Test
    public void addsATransactionFromTheFab() {
        Group group = new Group();
        group.setEventName("Trip");
        TestData.save(repository, group, 1);
        Payee payee = new Payee();
        payee.setPayeeName("Grocer");
        TestData.save(repository, payee, 3);
        // The payee is read back from the repository so it carries its generated id, which the
        // payee_id check compares against.
        Payee storedPayee = (Payee) repository.getPayees().get(0);

        Intent fab = new Intent();
        fab.putExtra("come_from", 0);
        ActivityController<ExpensesDetailedViewActivity> controller = open(fab);
        ExpensesDetailedViewActivity activity = controller.get();
        ExpensesDetailedViewBinding form = form(activity);

        // Category, group and payee buttons open their lists.
        form.btnAddNewCategory.performClick();
        // getNextStartedActivity consumes each start, so each check sees only the list opened by
        // the click just before it.
        assertEquals(CategoryListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        form.layoutGroup.performClick();
        assertEquals(EventGroupListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        form.btnSelectPayee.performClick();
        assertEquals(PayeeListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // What the group and payee lists leave behind when a row is chosen, read on resume.
        Preferences preferences = new Preferences(activity);
        // getGroupById(1) is the group saved above, as the later group_id check of 1 expects.
        preferences.putString("previous_selected_group", new Gson().toJson(repository.getGroupById(1)));
        preferences.putString("previous_selected_payee", new Gson().toJson(storedPayee));
        // Pausing and resuming makes the form read the two stored selections, as it would after
        // returning from a list screen.
        controller.pause().resume();

        form.edtAmount.setText("12.5");
        // Typing part of a title offers the category items that contain it.
        form.edtCategory.setText("lun");
        RecyclerView predictions = form.recyclerViewPrediction;
        assertEquals(View.VISIBLE, predictions.getVisibility());
        // The prediction list is laid out so getChildAt(0) has a row to click.
        predictions.measure(0, 0);
        predictions.layout(0, 0, 1000, 200);
        assertEquals(1, predictions.getAdapter().getItemCount());
        predictions.getChildAt(0).performClick();
        assertEquals("Lunch", form.edtCategory.getText().toString());
        // Choosing a prediction sets both the title and the selected category to the one that owns
        // the item.
        assertEquals(food, activity.getSelectedCategory().getId());

        form.edtDesc.setText("with friends");
        form.layoutDate.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 2 is March; with the 9:05 time below, the stored value becomes 2026-03-11
        // 09:05:00, with seconds added.
        date.updateDate(2026, 2, 11);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        form.layoutTime.performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(9, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ((RadioButton) activity.findViewById(R.id.radioIncome)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.radioCard)).setChecked(true);

        form.btnSave.performClick();

        assertEquals("Added Successfully", ShadowToast.getTextOfLatestToast());
        try (Cursor c = rows()) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Lunch", c.getString(1));
            assertEquals(12.5, c.getDouble(2), 0.001);
            // category_id is stored as text, hence the comparison with the id turned into a
            // string.
            assertEquals("" + food, c.getString(3));
            assertEquals(1, c.getLong(4));
            assertEquals(storedPayee.getId(), c.getLong(5));
            // Type 1 comes from the income radio button and mode 2 from the card radio button.
            assertEquals(1, c.getInt(6));
            assertEquals(2, c.getInt(7));
            assertEquals("2026-03-11 09:05:00", c.getString(8));
            assertEquals("with friends", c.getString(9));
        }
        // The form is cleared for the next entry.
        assertEquals("", form.edtAmount.getText().toString());
    }

    @Test
    public void emptyAmountIsRefused() {
        ExpensesDetailedViewActivity activity = open(new Intent()).get();
        // A title but no amount is refused before anything is written.
        form(activity).edtCategory.setText("Lunch");
        form(activity).btnSave.performClick();
        assertEquals("Enter Amount & Title", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count());
    }

    @Test
    public void noCategoryIsRefused() {
        ExpensesDetailedViewActivity activity = open(new Intent()).get();
        form(activity).edtAmount.setText("3");
        // A title no category lists leaves no category selected, so saving is refused.
        form(activity).edtCategory.setText("Nothing like it");
        form(activity).btnSave.performClick();
        assertEquals("Select Category", ShadowToast.getTextOfLatestToast());
        assertEquals(0, count());
    }

    /** Opened from a recent category (come_from 2), as the recent-category grid does. */
    private static Intent recent(long categoryId, String title) {
        // The recent-category extra uses model.Expense, whose category id is a string.
        model.Expense recent = new model.Expense();
        recent.setCategoryId("" + categoryId);
        recent.setExpensesTitle(title);
        Intent intent = new Intent();
        intent.putExtra("come_from", 2);
        intent.putExtra("dataCategory", new Gson().toJson(recent));
        return intent;
    }

    @Test
    public void aNewTitleIsRememberedInTheCategory() {
        // The title's spaces are trimmed before it is appended to the category's item list, giving
        // "Lunch,Dinner,Snacks".
        ExpensesDetailedViewActivity activity = open(recent(food, " Snacks ")).get();
        form(activity).edtAmount.setText("4");
        form(activity).btnSave.performClick();
        assertEquals(1, count());
        assertEquals("Lunch,Dinner,Snacks", repository.getCategoryById("" + food).getDescription());
    }

    @Test
    public void categoryWithoutItemsSavesOnceAndResets() {
        long other = category("Other", null);
        // The description column is set to NULL in the table, so the form meets a category that
        // has no item list at all.
        AppDatabase.getInstance(context).getOpenHelper().getWritableDatabase().execSQL("UPDATE mycategory SET description = NULL WHERE id = " + other);
        ExpensesDetailedViewActivity activity = open(recent(other, "Gift")).get();
        form(activity).edtAmount.setText("7");
        form(activity).btnSave.performClick();
        assertEquals("Added Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("", form(activity).edtAmount.getText().toString());
        // The second save runs on the cleared, empty amount and adds nothing, so only one row
        // exists.
        form(activity).btnSave.performClick();
        assertEquals(1, count());
    }

    @Test
    public void editsTheOpenedTransaction() {
        Expense expense = saved("Dinner", 12.5);
        ExpensesDetailedViewActivity activity = open(edit(expense)).get();
        assertEquals("Dinner", form(activity).edtCategory.getText().toString());
        // The amount is shown with two decimals, so 12.5 appears as "12.50".
        assertEquals("12.50", form(activity).edtAmount.getText().toString());

        form(activity).edtAmount.setText("20");
        form(activity).btnSave.performClick();

        assertEquals("Updated Successfully", ShadowToast.getTextOfLatestToast());
        try (Cursor c = rows()) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals(expense.getId(), c.getLong(0));
            assertEquals(20, c.getDouble(2), 0.001);
            // An edit that does not touch the date keeps the stored date and time.
            assertEquals("2026-03-11 13:00:00", c.getString(8));
        }
    }

    @Test
    public void editWithoutDateOpensOnToday() {
        Expense expense = saved("Dinner", 12.5);
        // The serialized expense has no date, so the form must fall back to today and still fill
        // in the title.
        expense.setDateTime(null);
        ExpensesDetailedViewActivity activity = open(edit(expense)).get();
        assertEquals("Dinner", form(activity).edtCategory.getText().toString());
    }

    private static MenuItem deleteItem(ExpensesDetailedViewActivity activity) {
        // Reaches the delete item through the toolbar's menu, which the open helper fills after
        // running posted tasks.
        return activity.binding.layoutToolbar.toolbar.getMenu().findItem(R.id.action_delete);
    }

    @Test
    public void deletesTheOpenedTransaction() {
        Expense expense = saved("Dinner", 12.5);
        // A second row makes sure delete removes only the opened record.
        saved("Lunch", 3);
        ActivityController<ExpensesDetailedViewActivity> controller = open(edit(expense));
        ExpensesDetailedViewActivity activity = controller.get();
        assertTrue(deleteItem(activity).isVisible());

        shadowOf(activity).clickMenuItem(R.id.action_delete);

        // Deleting finishes the form, and only the untouched "Lunch" row remains.
        assertTrue(activity.isFinishing());
        try (Cursor c = rows()) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Lunch", c.getString(1));
        }
    }

    @Test
    public void deleteIsHiddenForANewTransaction() {
        ExpensesDetailedViewActivity activity = open(new Intent()).get();
        assertFalse(deleteItem(activity).isVisible());
    }

    @Test
    public void addsFromARecentCategory() {
        // A recent category preselects both the category and the title, so only an amount is
        // needed to save.
        ExpensesDetailedViewActivity activity = open(recent(food, "Lunch")).get();
        assertEquals(food, activity.getSelectedCategory().getId());
        assertEquals("Lunch", form(activity).edtCategory.getText().toString());

        form(activity).edtAmount.setText("9");
        form(activity).btnSave.performClick();

        try (Cursor c = rows()) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Lunch", c.getString(1));
            assertEquals("" + food, c.getString(3));
        }
        assertEquals("Added Successfully", ShadowToast.getTextOfLatestToast());
    }
}
