/*
 * Robolectric tests for EventGroupListActivity that seed groups through the repository, build the
 * activity and idle the main looper before checking anything. Each test drives the screen through
 * its binding: the list and its search field, the add sheet behind the tag view, and a row click.
 * Results are read from three places: the adapter's row count and titles, the mygroup table read
 * directly, and the latest toast. The add tests go through pick, which confirms a field's date
 * picker and then the time picker that follows it.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.Preferences;

import com.google.gson.Gson;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.TestData;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;

import entity.Group;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import views.ActivityBindingWrapper;

/** The event-group list as the expense form and the settings open it: list, search, add and pick. */
@RunWith(RobolectricTestRunner.class)
public class EventGroupListActivityTest extends TestData.WithRepository {
    /**
     * Application context from Robolectric, shared by the direct database reads and the
     * Preferences lookup.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Saves a group with fixed start and end times; only updatedOn varies, and the listing test
     * relies on it to fix the row order.
     */
    private void group(String title, String updatedOn) {
        Group group = new Group();
        group.setEventName(title);
        group.setStartTime("2026-03-01 10:00");
        group.setEndTime("2026-03-05 18:30");
        group.setUpdatedOn(updatedOn);
        TestData.save(repository, group, 1);
    }

    /**
     * Reads mygroup through Room's open helper without going through the activity, ordered by id
     * so the first row is the first insert; callers close the cursor with try-with-resources.
     */
    private Cursor rows() {
        return AppDatabase.getInstance(context).getOpenHelper().getReadableDatabase()
                .query("SELECT event_name, start_time, end_time FROM mygroup ORDER BY id");
    }

    private EventGroupListActivity open() {
        EventGroupListActivity activity = Robolectric.buildActivity(EventGroupListActivity.class).setup().get();
        // Idling the main looper runs the work the activity posted during setup, so the list is
        // filled before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ActivityBindingWrapper content(EventGroupListActivity activity) {
        return (ActivityBindingWrapper) activity.getBinding().contentCategory;
    }

    private static RecyclerView list(EventGroupListActivity activity) {
        // Measures and lays out the list at 1000 by 2000 so view holders exist, because
        // findViewHolderForAdapterPosition returns null for rows that were never laid out.
        return TestData.laidOut(content(activity).layoutRecyclerView.recyclerView, 1000, 2000);
    }

    private static String title(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.txtTitle)).getText().toString();
    }

    private static void awaitRows(RecyclerView list, int rows) throws InterruptedException {
        // Polls up to 200 times with 10 ms sleeps, about two seconds, idling the looper on each
        // pass so filtered results that arrive late are still counted; if the count never matches,
        // the assertion after the loop reports the real count.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() != rows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    /** The date picker of a field, then the time picker it opens. */
    private static void pick(Dialog sheet, int icon, int year, int month, int day, int hour, int minute) {
        sheet.findViewById(icon).performClick();
        // DatePickerDialog months are zero-based, so a month of 2 passed here ends up as March in
        // the stored text.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The idle lets the date confirmation open its time picker, which then becomes the latest
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsGroupsAndSearchesThem() throws InterruptedException {
        // Trip is updated later than Party, so with oldest-update-first ordering Party lands in
        // row 0.
        group("Trip", "2026-03-02 10:00:00");
        group("Party", "2026-03-01 10:00:00");
        EventGroupListActivity activity = open();
        assertEquals(2, list(activity).getAdapter().getItemCount());
        // Oldest update first.
        assertEquals("Party", title(list(activity), 0));

        // The lower-case query still finds Trip, so the search ignores case; awaitRows waits for
        // the filtered count of 1.
        content(activity).layoutSearchView.editSearch.setText("tri");
        awaitRows(list(activity), 1);
        assertEquals("Trip", title(list(activity), 0));
    }

    @Test
    public void addsAGroupThroughThePickers() {
        EventGroupListActivity activity = open();
        ((View) activity.getBinding().tag).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edtTitle)).setText("Holiday");
        // Month 2 is March, so these picks become 2026-03-11 09:05 and 2026-03-14 21:30, the exact
        // strings checked in the table below.
        pick(sheet, R.id.imgAddStartDate, 2026, 2, 11, 9, 5);
        pick(sheet, R.id.imgAddEndDate, 2026, 2, 14, 21, 30);
        sheet.findViewById(R.id.btnAdd).performClick();

        assertEquals("Event | Group added", ShadowToast.getTextOfLatestToast());
        try (Cursor c = rows()) {
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Holiday", c.getString(0));
            assertEquals("2026-03-11 09:05", c.getString(1));
            assertEquals("2026-03-14 21:30", c.getString(2));
        }
        // The open list shows the new group without the activity being reopened.
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals("Holiday", title(list(activity), 0));
    }

    @Test
    public void anEmptyTitleIsRefused() {
        EventGroupListActivity activity = open();
        ((View) activity.getBinding().tag).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Only the start date is set; with both the title and the end date missing, the title
        // message wins, so the title is validated first.
        pick(sheet, R.id.imgAddStartDate, 2026, 2, 11, 9, 5);
        sheet.findViewById(R.id.btnAdd).performClick();

        assertEquals("Event Title Empty", ShadowToast.getTextOfLatestToast());
        try (Cursor c = rows()) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void aMissingEndDateIsRefused() {
        EventGroupListActivity activity = open();
        ((View) activity.getBinding().tag).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edtTitle)).setText("Holiday");
        pick(sheet, R.id.imgAddStartDate, 2026, 2, 11, 9, 5);
        sheet.findViewById(R.id.btnAdd).performClick();

        assertEquals("Event End Date Empty", ShadowToast.getTextOfLatestToast());
        try (Cursor c = rows()) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void aMissingStartDateKeepsTheSheetAndTheTitle() {
        EventGroupListActivity activity = open();
        ((View) activity.getBinding().tag).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edtTitle)).setText("Holiday");
        // Start and end are both missing and the start message is shown, so the start date is
        // checked before the end date.
        sheet.findViewById(R.id.btnAdd).performClick();

        assertEquals("Event Start Date Empty", ShadowToast.getTextOfLatestToast());
        // A refused add leaves the sheet open with its typed title, so the user can fill the gap
        // without retyping.
        assertTrue(sheet.isShowing());
        assertEquals("Holiday", ((EditText) sheet.findViewById(R.id.edtTitle)).getText().toString());
    }

    @Test
    public void picksAGroupForTheTransaction() {
        group("Trip", "2026-03-02 10:00:00");
        EventGroupListActivity activity = open();
        // The click goes to the row's parentView, not to the item view itself.
        list(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.parentView).performClick();

        Group picked = new Gson().fromJson(new Preferences(context).getString("previous_selected_group"), Group.class);
        assertEquals("Trip", picked.getEventName());
        assertTrue(picked.getId() > 0);
        // Picking a row finishes the list, returning control to the screen that opened it.
        assertTrue(activity.isFinishing());
    }
}
