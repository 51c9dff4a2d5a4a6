/*
 * Drives PayeeListActivity under Robolectric against the repository from TestData.WithRepository.
 * Each test stores its payees before open(), so the activity's first load already sees them.
 * Assertions read both the adapter's row count and the repository, so every action must both
 * persist and refresh the list. Picking a payee is checked through the JSON the activity leaves in
 * Preferences under previous_selected_payee and through the activity finishing.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.core.Preferences;

import com.google.gson.Gson;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.TestData;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;

import entity.Payee;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import views.ActivityBindingWrapper;

/** The payee list as the expense form opens it: list, search, add, delete and pick. */
@RunWith(RobolectricTestRunner.class)
public class PayeeListActivityTest extends TestData.WithRepository {
    /**
     * The Robolectric application, used to read the same Preferences the activity writes when a
     * payee is picked.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Stores a payee with only its name set; it must run before open() for the activity's first
     * load to include it.
     */
    private void payee(String name) {
        Payee payee = new Payee();
        payee.setPayeeName(name);
        TestData.save(repository, payee, 3);
    }

    /**
     * Reads names straight from the repository, so assertions see what was persisted rather than
     * what the list shows; each call builds a fresh list.
     */
    private ArrayList<String> storedNames() {
        ArrayList<String> names = new ArrayList<>();
        for (Object o : repository.getPayees()) {
            names.add(((Payee) o).getPayeeName());
        }
        return names;
    }

    private PayeeListActivity open() {
        // setup() takes the activity through its start lifecycle, and idling the main looper then
        // runs any work posted during it, so the list is filled before the test reads it.
        PayeeListActivity activity = Robolectric.buildActivity(PayeeListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ActivityBindingWrapper content(PayeeListActivity activity) {
        return (ActivityBindingWrapper) activity.getBinding().contentCategory;
    }

    private static RecyclerView list(PayeeListActivity activity) {
        return TestData.laidOut(content(activity).layoutRecyclerView.recyclerView, 1000, 2000);
    }

    /** Filter works on its own thread and publishes on the main looper. */
    private static void awaitRows(RecyclerView list, int rows) throws InterruptedException {
        // Polls at most 200 times with 10 ms sleeps, about two seconds, idling the looper each
        // round; the final assert then fails with the real count instead of looping forever.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() != rows; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    private static Dialog openAddSheet(PayeeListActivity activity) {
        ((View) activity.getBinding().tag).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void listsPayeesAndSearchesThem() throws InterruptedException {
        payee("Alice");
        payee("Bob");
        PayeeListActivity activity = open();
        // Both stored payees are listed before any search is typed.
        assertEquals(2, list(activity).getAdapter().getItemCount());

        // The query "bo" keeps only "Bob" and drops "Alice", so the match ignores case.
        content(activity).layoutSearchView.editSearch.setText("bo");
        awaitRows(list(activity), 1);
        // Row 0 is read only after awaitRows, because before that the adapter may still hold both
        // rows.
        View row = list(activity).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Bob", ((android.widget.TextView) row.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void addsAPayee() {
        PayeeListActivity activity = open();
        Dialog sheet = openAddSheet(activity);
        ((EditText) sheet.findViewById(R.id.edtName)).setText("Carol");
        // No looper is idled before the assertions, so saving, refreshing the list and dismissing
        // the sheet must all happen inside this click.
        sheet.findViewById(R.id.btnAdd).performClick();

        assertEquals(1, storedNames().size());
        assertEquals("Carol", storedNames().get(0));
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertTrue(!sheet.isShowing());
    }

    @Test
    public void anEmptyPayeeNameIsRefused() {
        PayeeListActivity activity = open();
        Dialog sheet = openAddSheet(activity);
        // Add is clicked with the name field left empty, which must give the toast and store
        // nothing.
        sheet.findViewById(R.id.btnAdd).performClick();

        assertEquals("Please enter Payee name", ShadowToast.getTextOfLatestToast());
        assertEquals(0, storedNames().size());
    }

    @Test
    public void deletesAPayee() {
        payee("Alice");
        payee("Bob");
        PayeeListActivity activity = open();
        // The deleted name is read from the row instead of assumed, so the test does not depend on
        // the order in which Alice and Bob are listed.
        View row = list(activity).findViewHolderForAdapterPosition(0).itemView;
        String deleted = ((android.widget.TextView) row.findViewById(R.id.title)).getText().toString();
        row.findViewById(R.id.txtNext).performClick();

        assertEquals(1, storedNames().size());
        assertTrue(!storedNames().contains(deleted));
        assertEquals(1, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void picksAPayeeForTheTransaction() {
        payee("Alice");
        PayeeListActivity activity = open();
        // The click goes to the row's parentView, not to txtNext, which deletes the payee instead.
        list(activity).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.parentView).performClick();

        // The pick comes back as Gson JSON of the whole Payee; a positive id shows the stored
        // entity was passed on, not just its name.
        String json = new Preferences(context).getString("previous_selected_payee");
        Payee picked = new Gson().fromJson(json, Payee.class);
        assertEquals("Alice", picked.getPayeeName());
        assertTrue(picked.getId() > 0);
        // Picking also closes the activity.
        assertTrue(activity.isFinishing());
    }
}
