package com.ixvirex.money.budget.wallet.manager.finance.tracker;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.core.DatabaseTask;
import app.data.ExpenseRepository;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;

import entity.Category;
import entity.Expense;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Test fixtures shared by the Robolectric tests: the repository, the database and saved rows. */
public final class TestData {
    private TestData() {
    }

    /** The database instance is static: drop it, its files go with this test's sandbox. */
    public static void closeDatabase() {
        if (AppDatabase.INSTANCE != null) {
            AppDatabase.INSTANCE.close();
            AppDatabase.INSTANCE = null;
        }
    }

    /** Base of the tests that save rows through the screens' repository (kind 28). */
    public abstract static class WithRepository {
        protected ExpenseRepository repository;

        /** DatabaseTask's work runs within execute(), so each test sees its writes at once. */
        @Before
        public void openRepository() {
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            repository = new ExpenseRepository(RuntimeEnvironment.getApplication(), 28);
        }

        @After
        public void tearDown() {
            closeDatabase();
            ShadowPausedAsyncTask.reset();
        }
    }

    /** Base of the tests of the home, history and summary screens: dollars, a limit of 1000, categories and dated transactions. */
    public abstract static class WithTransactions extends WithRepository {
        @Before
        public void setUpSettings() {
            WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication());
            prefs().edit().putString("default_currency", "$").putFloat("default_expenses_limit", 1000f).commit();
        }

        protected long category(String name) {
            return TestData.category(repository, name, null);
        }

        protected void save(String title, long categoryId, double amount, int type, Calendar when) {
            String at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(when.getTime());
            TestData.save(repository, expense(title, categoryId, amount, type, at), 2);
        }
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("IxviRex", Context.MODE_PRIVATE);
    }

    /** Adds a category through the repository, gives it a colour, an icon and (unless null) items; returns its id. */
    public static long category(ExpenseRepository repository, String name, String items) {
        repository.addCategoryIfMissing(name);
        for (Object o : repository.getCategories()) {
            Category category = (Category) o;
            if (name.equals(category.getCategoryName())) {
                if (items != null) {
                    category.setDescription(items);
                }
                category.setColor("#ff0000");
                category.setIcon("&#xe001;");
                repository.saveCategory(category);
                return category.getId();
            }
        }
        throw new AssertionError(name);
    }

    /** A cash transaction dated, created and updated at {@code at}. */
    public static Expense expense(String title, long categoryId, double amount, int type, String at) {
        Expense expense = new Expense();
        expense.setExpensesTitle(title);
        expense.setCategoryId("" + categoryId);
        expense.setAmount(amount);
        expense.setTransactionType(type);
        expense.setTransactionMode(1);
        expense.setDateTime(at);
        expense.setCreatedOn(at);
        expense.setUpdatedOn(at);
        return expense;
    }

    /** Saves a row the way the screens do: DatabaseTask in the given mode (1 group, 2 transaction, 3 payee). */
    public static void save(ExpenseRepository repository, Object row, int mode) {
        new DatabaseTask(repository, row, mode).execute(row);
    }

    public static RecyclerView laidOut(RecyclerView list, int width, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, height);
        return list;
    }
}
