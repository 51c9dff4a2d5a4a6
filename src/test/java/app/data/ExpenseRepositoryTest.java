/*
 * Exercises the repository through the inherited TestData helpers. Entities are written with
 * TestData.save and a mode number: 2 for a transaction, 3 for a payee and 1 for a group, as used
 * here. They are then read back through the repository's queries, with date ranges given as
 * "yyyy-MM-dd HH:mm:ss" strings.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.TestData;

import entity.Category;
import entity.CategoryItem;
import entity.CategorySummary;
import entity.Expense;
import entity.Group;
import entity.Payee;

import java.util.ArrayList;

import model.ExpenseSummary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The data layer as the screens use it: ExpenseRepository (kind 28) and DatabaseTask. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseRepositoryTest extends TestData.WithRepository {
    /** Saves a transaction the way the expense form does: DatabaseTask mode 2 with an Object[]. */
    private void save(Expense expense) {
        TestData.save(repository, expense, 2);
    }

    /**
     * The argument order differs from TestData.expense, where the title comes before categoryId.
     */
    private Expense expense(long categoryId, String title, int entryType, double amount, String date) {
        return TestData.expense(title, categoryId, amount, entryType, date);
    }

    /**
     * Adds the name only if absent, then scans all categories for it to get its generated id;
     * throws AssertionError when none matches.
     */
    private long addCategory(String name) {
        repository.addCategoryIfMissing(name);
        for (Object category : repository.getCategories()) {
            if (name.equals(((Category) category).getCategoryName())) {
                return ((Category) category).getId();
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Covers a whole day from 00:00:00 to 23:59:59, so the Dinner at 23:59:30 falls inside it.
     */
    private ExpenseSummary day(String day) throws Exception {
        return repository.getPeriodSummary(day + " 00:00:00", day + " 23:59:59");
    }

    @Test
    public void newTransactionIsSavedEditedAndDeleted() throws Exception {
        long food = addCategory("Food");
        save(expense(food, "Lunch", 2, 12.5, "2026-03-11 13:00:00"));

        ArrayList items = day("2026-03-11").getTransactions();
        assertEquals(1, items.size());
        Expense saved = (Expense) items.get(0);
        assertEquals("Lunch", saved.getExpensesTitle());
        assertEquals(12.5, saved.getAmount(), 0.001);

        // Saving the loaded entity, which carries its id, updates the row: the day still has one
        // transaction, now 15.
        saved.setAmount(15.0);
        save(saved);
        ExpenseSummary edited = day("2026-03-11");
        assertEquals(1, edited.getTransactions().size());
        assertEquals(15.0, edited.getExpense(), 0.001);

        // Deletes through the DAO directly rather than through the repository.
        repository.database.getExpenseDao().delete(saved);
        assertEquals(0, day("2026-03-11").getTransactions().size());
    }

    @Test
    public void incomeExpenseAndBalanceForDayWeekAndMonth() throws Exception {
        long food = addCategory("Food");
        save(expense(food, "Salary", 1, 100, "2026-03-11 09:00:00"));
        // The last minute of the day belongs to the day.
        save(expense(food, "Dinner", 2, 30, "2026-03-11 23:59:30"));
        save(expense(food, "Taxi", 2, 20, "2026-03-09 08:00:00"));
        save(expense(food, "Rent", 2, 5, "2026-03-02 10:00:00"));
        save(expense(food, "Before", 2, 1000, "2026-02-28 23:59:59"));
        save(expense(food, "After", 2, 1000, "2026-04-01 00:00:00"));

        ExpenseSummary today = day("2026-03-11");
        assertEquals(100, today.getIncome(), 0.001);
        assertEquals(30, today.getExpense(), 0.001);
        assertEquals(2, today.getTransactions().size());

        // The week of 9 to 15 March holds Taxi 20 and Dinner 30, giving 50. The month adds Rent 5
        // for 55, while the 1000 entries on 28 February and 1 April stay outside.
        ExpenseSummary week = repository.getPeriodSummary("2026-03-09 00:00:00", "2026-03-15 23:59:59");
        assertEquals(100, week.getIncome(), 0.001);
        assertEquals(50, week.getExpense(), 0.001);

        ExpenseSummary month = repository.getPeriodSummary("2026-03-01 00:00:00", "2026-03-31 23:59:59");
        assertEquals(100, month.getIncome(), 0.001);
        assertEquals(55, month.getExpense(), 0.001);
        assertEquals(4, month.getTransactions().size());

        // The balance ignores dates: 100 - 30 - 20 - 5 - 1000 - 1000 = -1955.
        assertEquals(100 - 30 - 20 - 5 - 2000, repository.getBalance(), 0.001);
    }

    @Test
    public void totalsPerCategoryAndPerTitle() {
        long food = addCategory("Food");
        long travel = addCategory("Travel");
        save(expense(food, "Lunch", 2, 10, "2026-03-10 12:00:00"));
        save(expense(food, "Lunch", 2, 15, "2026-03-11 12:00:00"));
        save(expense(food, "Coffee", 2, 4, "2026-03-11 08:00:00"));
        save(expense(travel, "Train", 2, 40, "2026-03-11 07:00:00"));
        save(expense(travel, "Refund", 1, 500, "2026-03-11 07:00:00"));

        // Only expenses are totalled, so Refund's 500 is left out. Travel (40) comes before Food
        // (10 + 15 + 4 = 29), larger first.
        ArrayList totals = repository.getCategoryTotals("2026-03-01 00:00:00", "2026-03-31 23:59:59");
        assertEquals(2, totals.size());
        CategorySummary first = (CategorySummary) totals.get(0);
        CategorySummary second = (CategorySummary) totals.get(1);
        assertEquals("Travel", first.getCategoryName());
        assertEquals(40, first.getAmount(), 0.001);
        assertEquals("Food", second.getCategoryName());
        assertEquals(29, second.getAmount(), 0.001);

        // Per-title totals inside Food: the two Lunch rows add to 25, and Coffee is 4.
        ArrayList titles = repository.getCategoryExpenses("2026-03-01 00:00:00", "2026-03-31 23:59:59",
                second.getId());
        assertEquals(2, titles.size());
        for (Object title : titles) {
            CategoryItem item = (CategoryItem) title;
            assertEquals("Lunch".equals(item.getExpensesTitle()) ? 25 : 4, item.getAmount(), 0.001);
        }
    }

    @Test
    public void addsCategoryOncePayeeAndGroup() {
        addCategory("Food");
        // A second add of the same name leaves one category.
        repository.addCategoryIfMissing("Food");
        assertEquals(1, repository.getCategories().size());

        Payee payee = new Payee();
        payee.setPayeeName("Grocer");
        TestData.save(repository, payee, 3);
        ArrayList payees = repository.getPayees();
        assertEquals(1, payees.size());
        long payeeId = ((Payee) payees.get(0)).getId();
        // getPayeeById takes the id as a string.
        assertEquals("Grocer", repository.database.getPayeeDao().getPayeeById("" + payeeId).getPayeeName());

        Group group = new Group();
        group.setEventName("Trip");
        group.setStartTime("2026-03-01 09:00");
        group.setEndTime("2026-03-05 18:00");
        TestData.save(repository, group, 1);
        // The first saved group gets id 1; an unused id returns null.
        assertEquals("Trip", repository.getGroupById(1).getEventName());
        assertNull(repository.getGroupById(2));
    }

    @Test
    public void categoryItemListIsUpdated() {
        long food = addCategory("Food");
        Category category = repository.getCategoryById("" + food);
        category.setDescription("Lunch,Dinner");
        // saveCategory on a loaded category updates it in place: there is still one category, now
        // with the new description.
        repository.saveCategory(category);

        assertEquals(1, repository.getCategories().size());
        assertEquals("Lunch,Dinner", repository.getCategoryById("" + food).getDescription());
    }
}
