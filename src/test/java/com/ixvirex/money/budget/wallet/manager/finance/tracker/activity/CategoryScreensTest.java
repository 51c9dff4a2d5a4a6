/*
 * Drives the category screens under Robolectric: the category list, the screen that manages one
 * category's items, the colour and icon pickers, the month's totals per category, and one
 * category's summary with its chart tab. Each test stores categories through the inherited
 * repository or inserts expense rows straight into the ixvirex table with SQL. It then opens an
 * activity with the intent the previous screen started, and acts on it with clicks and typed text.
 * After each step the main looper is advanced so that posted work has run before the assertions.
 * Screens are chained by reading the intent one activity started and building the next activity
 * from it.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapters.MixedListAdapter;
import app.analysis.CategoryAnalysisFragment;
import app.analysis.CategorySummaryFragment;
import app.core.Preferences;

import com.apandroid.colorwheel.ColorWheel;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.TestData;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;

import entity.Category;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The category screens, each opened with the intent the screen before it starts. */
@RunWith(RobolectricTestRunner.class)
public class CategoryScreensTest extends TestData.WithRepository {
    /**
     * The application context, used to build intents, open the database directly and read
     * Preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start and resume. The idle afterwards runs work
     * posted during startup, such as the first list load, so the test reads a filled screen.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Advances the paused main looper's clock by 200 ms and runs every task that falls due in that
     * window, not only those already due.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Waits for a filter, which runs on its own thread and publishes on the main one. */
    private static void waitFor(BooleanSupplier condition) {
        // Polls at most 300 times. Each pass idles 200 ms of looper time and sleeps 10 ms of real
        // time, giving a background filter about 3 s of wall time before the final assert fails.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt cannot be waited out, so it becomes a test failure instead of being
                // swallowed.
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * View holders exist only after a measure and layout, so the list is first given a fixed
     * 1080x4000 px size. A position that is not laid out returns a null holder, and reading
     * itemView then throws.
     */
    private static View row(RecyclerView list, int position) {
        return TestData.laidOut(list, 1080, 4000).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Looks for an exact, case-sensitive name among all stored categories and returns null when
     * none matches. The add-sheet tests use this to check whether a row was stored.
     */
    private Category stored(String name) {
        for (Object o : repository.getCategories()) {
            Category category = (Category) o;
            if (name.equals(category.getCategoryName())) {
                return category;
            }
        }
        return null;
    }

    /**
     * Unlike TestData.category, this always sets the description, a comma-separated item list such
     * as "Lunch,Dinner". It returns the whole Category so a test can put its JSON in a manage
     * intent.
     */
    private Category category(String name, String items) {
        repository.addCategoryIfMissing(name);
        Category category = stored(name);
        category.setDescription(items);
        category.setColor("#ff0000");
        category.setIcon("&#x2615;");
        repository.saveCategory(category);
        return category;
    }

    /**
     * The current moment, so inserted rows fall in the current month that the totals screens sum.
     */
    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /**
     * Bypasses the repository. The row is stored with transaction_type 2, transaction_mode 1,
     * currency USD and group and payee 0. The category id is written as text, matching the String
     * that Expense.setCategoryId takes.
     */
    private void expense(String title, double amount, long categoryId) {
        AppDatabase.getInstance(context).getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO ixvirex (expenses_title, category_id, currency_type, transaction_type,"
                        + " transaction_mode, amount, dateTime, group_id, payee_id) VALUES (?, ?, 'USD', 2, 1, ?, ?, 0, 0)",
                new Object[]{title, String.valueOf(categoryId), amount, now()});
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static EditText search(Activity activity) {
        return activity.findViewById(R.id.editSearch);
    }

    /**
     * The manage screen reads the category back from this JSON extra. come_from is 0 here; the
     * tests that act as if the expense form opened the screen replace it with 101.
     */
    private Intent manageIntent(Category category) {
        return new Intent(context, ManageCategoryListActivity.class)
                .putExtra("category", new Gson().toJson(category))
                .putExtra("come_from", 0);
    }

    @Test
    public void categoryListSeedsDefaultsSearchesAndOpensTheTappedCategory() {
        // The database starts empty, so any count above one comes from defaults that the list
        // seeds on first open. Those defaults must also be what the repository holds.
        CategoryListActivity activity = open(CategoryListActivity.class, new Intent());
        int seeded = activity.getCategoryAdapter().getItemCount();
        assertTrue(seeded > 1);
        assertEquals(seeded, repository.getCategories().size());

        // The lower-case query "food" leaves exactly one row, and that row is "Food", so the
        // filter ignores case.
        search(activity).setText("food");
        waitFor(() -> activity.getCategoryAdapter().getItemCount() == 1);

        row(list(activity), 0).performClick();
        // The tap starts the manage screen for a result and passes the tapped category as JSON
        // under "category".
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ManageCategoryListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Food", new Gson().fromJson(started.getStringExtra("category"), Category.class).getCategoryName());
    }

    @Test
    public void addCategorySheetAddsANewNameAndRefusesOneThatExists() {
        category("Food", "Lunch");
        CategoryListActivity activity = open(CategoryListActivity.class, new Intent());

        activity.findViewById(R.id.fab).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edtName)).setText("Food");
        sheet.findViewById(R.id.btnAdd).performClick();
        idle();
        // Only "Food" exists beforehand, so the repository size of one proves the duplicate was
        // refused rather than stored.
        assertEquals("Category already exist", ShadowToast.getTextOfLatestToast());
        assertEquals(1, repository.getCategories().size());

        activity.findViewById(R.id.fab).performClick();
        sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edtName)).setText("Pets");
        sheet.findViewById(R.id.btnAdd).performClick();
        idle();
        assertNotNull(stored("Pets"));
        // The new name is stored and also shows in the open list without reopening the screen.
        assertEquals(2, activity.getCategoryAdapter().getItemCount());
    }

    @Test
    public void addCategorySheetAddsANamePartOfAnExistingOne() {
        category("Food", "Lunch");
        CategoryListActivity activity = open(CategoryListActivity.class, new Intent());
        activity.findViewById(R.id.fab).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edtName)).setText("Foo");
        sheet.findViewById(R.id.btnAdd).performClick();
        idle();
        assertNotNull(stored("Foo"));
    }

    @Test
    public void addCategorySheetWithoutANameAddsNothing() {
        category("Food", "Lunch");
        CategoryListActivity activity = open(CategoryListActivity.class, new Intent());
        activity.findViewById(R.id.fab).performClick();
        // Add is clicked while the name field is still empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAdd).performClick();
        idle();
        assertEquals("Please enter category name", ShadowToast.getTextOfLatestToast());
        assertEquals(1, repository.getCategories().size());
    }

    @Test
    public void categoryChosenFromTheExpenseFormIsReturnedWithTheNewItem() {
        Category food = category("Food", "Lunch");
        CategoryListActivity list = open(CategoryListActivity.class,
                new Intent().putExtra("come_from", 101).putExtra("title", "Snacks"));
        row(list(list), 0).performClick();
        Intent toManage = shadowOf(list).getNextStartedActivityForResult().intent;

        ManageCategoryListActivity manage = open(ManageCategoryListActivity.class, toManage);
        // Opening the manage screen puts the title in front of the category's items, so "Lunch"
        // becomes "Snacks,Lunch" and "Snacks" is row 0.
        assertEquals("Snacks,Lunch", repository.getCategoryById("" + food.getId()).getDescription());
        row(list(manage), 0).performClick();

        // Tapping that row returns it as "result" and saves the title and the category JSON to
        // Preferences, so the form can preselect them later.
        assertEquals(Activity.RESULT_OK, shadowOf(manage).getResultCode());
        assertEquals("Snacks", shadowOf(manage).getResultIntent().getStringExtra("result"));
        Preferences preferences = new Preferences(context);
        assertEquals("Snacks", preferences.getString("previous_selected_title"));
        assertEquals(food.getId(), new Gson().fromJson(preferences.getString("previous_selected_category"), Category.class).getId());
        assertTrue(manage.isFinishing());

        // Passing the manage screen's result back into the list makes the list finish as well, so
        // both screens close and return to the form.
        shadowOf(list).receiveResult(toManage, Activity.RESULT_OK, shadowOf(manage).getResultIntent());
        assertTrue(list.isFinishing());
    }

    @Test
    public void manageCategoryRestartKeepsWhatWasAddedAfterTheMarkedItem() {
        Category food = category("Food", "Lunch");
        Intent toManage = manageIntent(food).putExtra("come_from", 101).putExtra("title", "Snacks");
        ActivityController<ManageCategoryListActivity> controller = Robolectric.buildActivity(ManageCategoryListActivity.class, toManage).setup();
        idle();
        controller.get().findViewById(R.id.fab).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.edtName)).setText("Tea");
        sheet.findViewById(R.id.btnAdd).performClick();
        // The cycle runs onRestart and onResume again. The expected "Tea,Snacks,Lunch" with three
        // rows shows that "Snacks" is not put in front a second time and that "Tea" survives. New
        // items go to the front, so "Tea" comes before "Snacks".
        controller.pause().stop().restart().resume();
        idle();
        assertEquals("Tea,Snacks,Lunch", repository.getCategoryById("" + food.getId()).getDescription());
        assertEquals(3, controller.get().getCategoryAdapter().getItemCount());
    }

    @Test
    public void manageCategoryListsSearchesAddsAndDeletesItems() {
        Category food = category("Food", "Lunch,Dinner");
        ManageCategoryListActivity activity = open(ManageCategoryListActivity.class, manageIntent(food));
        MixedListAdapter adapter = activity.getCategoryAdapter();
        assertEquals(2, adapter.getItemCount());

        // "din" matches only "Dinner". Clearing the text restores both items, so an empty query
        // means no filter.
        search(activity).setText("din");
        waitFor(() -> adapter.getItemCount() == 1);
        search(activity).setText("");
        waitFor(() -> adapter.getItemCount() == 2);

        activity.findViewById(R.id.fab).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The add sheet carries the category's name as its title.
        assertEquals("Food", ((TextView) sheet.findViewById(R.id.txtTitle)).getText().toString());
        ((EditText) sheet.findViewById(R.id.edtName)).setText("Snacks");
        sheet.findViewById(R.id.btnAdd).performClick();
        idle();
        // The added item goes to the front of the stored list.
        assertEquals("Snacks,Lunch,Dinner", repository.getCategoryById("" + food.getId()).getDescription());

        // After the add, the rows are Snacks, Lunch and Dinner, so row 1 is Lunch. Its txtNext
        // removes it from the stored text and from the adapter.
        row(list(activity), 1).findViewById(R.id.txtNext).performClick();
        assertEquals("Snacks,Dinner", repository.getCategoryById("" + food.getId()).getDescription());
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void manageCategoryChangesTheColourAndTheIconAndDeletesTheCategory() {
        Category food = category("Food", "Lunch");
        ManageCategoryListActivity activity = open(ManageCategoryListActivity.class, manageIntent(food));

        shadowOf(activity).clickMenuItem(R.id.action_color_picker);
        Dialog picker = ShadowDialog.getLatestDialog();
        ((ColorWheel) picker.findViewById(R.id.colorWheel)).setRgb(0xff00ff00);
        picker.findViewById(R.id.btnApply).performClick();
        idle();
        assertEquals("#00ff00", repository.getCategoryById("" + food.getId()).getColor());

        shadowOf(activity).clickMenuItem(R.id.action_icon_picker);
        Intent toIcons = shadowOf(activity).getNextStartedActivity();
        // The icon list is opened with the intent the menu item started, and its action bar shows
        // the category's name.
        IconsListActivity icons = open(IconsListActivity.class, toIcons);
        assertEquals("Food", icons.getSupportActionBar().getTitle().toString());
        int all = icons.adapter.getItemCount();
        assertTrue(all > 1);
        // "heart" narrows the icons to one. Tapping it saves that icon's entity string on the
        // category and closes the picker.
        search(icons).setText("heart");
        waitFor(() -> icons.adapter.getItemCount() == 1);
        row(list(icons), 0).performClick();
        assertEquals("&#x2665;", repository.getCategoryById("" + food.getId()).getIcon());
        assertTrue(icons.isFinishing());

        // The delete item removes the stored category and closes the manage screen.
        shadowOf(activity).clickMenuItem(R.id.action_delete);
        assertNull(repository.getCategoryById("" + food.getId()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categoryExpensesTotalsThisMonthAndOpensTheSummaryOfTheTappedCategory() {
        Category food = category("Food", "Lunch");
        Category rent = category("Rent", "House");
        // Food has two rows, 10 and 5, and Rent has one row of 300. Rent is row 0, so categories
        // are ordered by total, largest first. Food's amount ends with "15.00", the sum of its
        // rows. Checking only the end keeps the assert independent of the currency prefix.
        expense("Lunch", 10, food.getId());
        expense("Lunch", 5, food.getId());
        expense("House", 300, rent.getId());
        CategoryExpensesActivity activity = open(CategoryExpensesActivity.class, new Intent());
        assertEquals(2, activity.topCategoryItemAdapter.getItemCount());
        View top = row(list(activity), 0);
        assertEquals("Rent", ((TextView) top.findViewById(R.id.txtTitle)).getText().toString());
        View second = row(list(activity), 1);
        assertTrue(((TextView) second.findViewById(R.id.txtAmount)).getText().toString().endsWith("15.00"));

        second.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategorySummaryActivity.class.getName(), started.getComponent().getClassName());
        // The summary receives the tapped category as a JSON string in "category".
        assertTrue(started.getStringExtra("category").contains("Food"));
    }

    @Test
    public void categoryExpensesSearchShowsAndOpensTheMatchingCategory() {
        Category food = category("Food", "Lunch");
        Category rent = category("Rent", "House");
        expense("Lunch", 10, food.getId());
        expense("House", 300, rent.getId());
        CategoryExpensesActivity activity = open(CategoryExpensesActivity.class, new Intent());
        // The lower-case "foo" keeps only "Food", a prefix match that ignores case.
        search(activity).setText("foo");
        waitFor(() -> activity.topCategoryItemAdapter.getItemCount() == 1);
        View only = row(list(activity), 0);
        assertEquals("Food", ((TextView) only.findViewById(R.id.txtTitle)).getText().toString());
        only.performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("category").contains("Food"));
    }

    @Test
    public void categoryExpensesWithoutRecordsShowsTheEmptyState() {
        CategoryExpensesActivity activity = open(CategoryExpensesActivity.class, new Intent());
        // With no expense rows, no category has a total, so the adapter holds nothing.
        assertEquals(0, activity.topCategoryItemAdapter.getItemCount());
    }

    @Test
    public void categoryExpensesShowsTheListOnceAnExpenseIsAdded() {
        Category food = category("Food", "Lunch");
        ActivityController<CategoryExpensesActivity> controller = Robolectric.buildActivity(CategoryExpensesActivity.class, new Intent()).setup();
        idle();
        // The row is inserted after the screen has loaded. Only the restart cycle reloads it,
        // after which there is one row and the list is visible instead of the empty state.
        expense("Lunch", 10, food.getId());
        controller.pause().stop().restart().resume();
        idle();
        assertEquals(1, controller.get().topCategoryItemAdapter.getItemCount());
        assertTrue(list(controller.get()).isShown());
    }

    @Test
    public void categorySummaryListsTheMonthByTitleAndChartsItInTheAnalysisTab() {
        Category food = category("Food", "Lunch,Dinner");
        // Three rows under two titles. The summary groups rows by title, giving Lunch at 15 and
        // Dinner at 20, so there are two rows and later two pie slices.
        expense("Lunch", 10, food.getId());
        expense("Lunch", 5, food.getId());
        expense("Dinner", 20, food.getId());
        CategoryExpensesActivity expenses = open(CategoryExpensesActivity.class, new Intent());
        // Food is the only category with expenses, so it is row 0 of the totals list.
        row(list(expenses), 0).performClick();
        CategorySummaryActivity activity = open(CategorySummaryActivity.class, shadowOf(expenses).getNextStartedActivity());
        assertEquals("Food", activity.getSupportActionBar().getTitle().toString());

        CategorySummaryFragment all = (CategorySummaryFragment) fragment(activity, CategorySummaryFragment.class);
        assertEquals(2, all.categorySummaryItemAdapter.getItemCount());
        EditText search = all.getView().findViewById(R.id.editSearch);
        search.setText("din");
        waitFor(() -> all.categorySummaryItemAdapter.getItemCount() == 1);

        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        CategoryAnalysisFragment analysis = (CategoryAnalysisFragment) fragment(activity, CategoryAnalysisFragment.class);
        PieChart chart = analysis.getView().findViewById(R.id.chart);
        // The chart's first data set holds one slice per title, labelled with that title.
        List<PieEntry> slices = ((PieDataSet) chart.getData().getDataSets().get(0)).getEntries();
        List<String> labels = new ArrayList<>();
        for (PieEntry slice : slices) {
            labels.add(slice.getLabel());
        }
        assertEquals(2, labels.size());
        assertTrue(labels.contains("Lunch"));
        assertTrue(labels.contains("Dinner"));
    }

    /** Once the category's last expense is deleted, the list is empty on resume. */
    @Test
    public void categorySummaryEmptiesWhenTheLastExpenseIsDeleted() {
        Category food = category("Food", "Lunch");
        expense("Lunch", 10, food.getId());
        CategoryExpensesActivity expenses = open(CategoryExpensesActivity.class, new Intent());
        row(list(expenses), 0).performClick();
        ActivityController<CategorySummaryActivity> summary =
                Robolectric.buildActivity(CategorySummaryActivity.class, shadowOf(expenses).getNextStartedActivity()).setup();
        idle();
        CategorySummaryFragment all = (CategorySummaryFragment) fragment(summary.get(), CategorySummaryFragment.class);
        assertEquals(1, all.categorySummaryItemAdapter.getItemCount());

        // Every expense row is removed behind the screen's back. Pause and resume reload the data,
        // and the same fragment's adapter drops to zero.
        AppDatabase.getInstance(context).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM ixvirex");
        summary.pause().resume();
        idle();
        assertEquals(0, all.categorySummaryItemAdapter.getItemCount());
    }

    /**
     * Returns the first fragment of the given class that the activity's fragment manager holds. If
     * none matches, it fails and names the class.
     */
    private static Fragment fragment(CategorySummaryActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError(type.getName());
    }
}
