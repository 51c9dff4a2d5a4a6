/*
 * Writes one entity row into the Room database on an AsyncTask background thread, choosing the
 * entity kind by mode and choosing insert or update by the id of params[0]. Each branch gets its
 * DAO from repository.database and opens a transaction on that DAO's RoomDatabase. It then passes
 * the row to the DAO's insertAdapter or updateAdapter and marks the transaction successful before
 * ending it. The constructor fixes mode, repository and payload, and doInBackground returns null
 * on every path, so the task yields no result. repository.database must be set before the task
 * runs, because checkNotNull throws on a null database.
 */
package app.core;

import android.os.AsyncTask;

import androidx.room.RoomDatabase;

import adapter.InsertionAdapter;

import app.data.ExpenseRepository;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;

import dao.BudgetDao;
import dao.CategoryDao;
import dao.ExpenseDao;
import dao.PayeeDao;

import entity.Category;
import entity.Expense;
import entity.Group;
import entity.Payee;

import kotlin.jvm.internal.Intrinsics;


public final class DatabaseTask extends AsyncTask {
    /**
     * Selects the entity kind: 0 is Category, 1 is Group, 2 is Expense, and any other value is
     * Payee.
     */
    public final int mode;
    public final ExpenseRepository repository;
    /**
     * In modes 0 to 2 this is the row actually written, and it must be of that mode's entity type
     * or the cast throws ClassCastException. The Payee branch never reads it.
     */
    public final Object payload;

    public DatabaseTask(ExpenseRepository repository, Object payload, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.payload = payload;
    }

    /**
     * params[0] must be of the type that matches mode. An empty array throws on params[0], and
     * only the first element is ever read.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        // Every case returns null, so onPostExecute, if overridden elsewhere, would always receive
        // null.
        switch (this.mode) {
            case 0: // Categories
                Object[] categories = params;
                Intrinsics.checkNotNullParameter(categories, "params");
                // The branch depends on params[0]'s id, but the row written is payload, not
                // params[0]. A new row (id 0 or less) takes the insertAdapter path; a positive id
                // takes the updateAdapter path.
                if (((Category) categories[0]).getId() <= 0L) {
                    // checkNotNull throws here if the repository has no database yet, before any
                    // transaction is opened.
                    AppDatabase db = this.repository.database;
                    Intrinsics.checkNotNull(db);
                    CategoryDao dao = db.getCategoryDao();
                    Category category = (Category)this.payload;
                    RoomDatabase roomDatabase = dao.database;
                    // This is Room's guard against running this blocking transaction inside a
                    // suspending one. It runs before beginTransaction, so a failure leaves no
                    // transaction open.
                    roomDatabase.assertNotSuspendingTransaction();
                    roomDatabase.beginTransaction();
                    // setTransactionSuccessful() is reached only when the adapter call returns
                    // normally. endTransaction() sits in finally, so it also runs when the call
                    // throws, and the exception still propagates.
                    try {
                        InsertionAdapter insertAdapter = dao.insertAdapter;
                        insertAdapter.insert(category);
                        roomDatabase.setTransactionSuccessful();

                    } finally {
                        roomDatabase.endTransaction();
                    }
                } else {
                    // The update path mirrors the insert path step for step, but hands the row to
                    // updateAdapter.handle instead of insertAdapter.insert.
                    AppDatabase db = this.repository.database;
                    Intrinsics.checkNotNull(db);
                    CategoryDao dao = db.getCategoryDao();
                    Category category = (Category)this.payload;
                    RoomDatabase roomDatabase = dao.database;
                    roomDatabase.assertNotSuspendingTransaction();
                    roomDatabase.beginTransaction();
                    try {
                        InsertionAdapter updateAdapter = dao.updateAdapter;
                        updateAdapter.handle(category);
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                }

                return null;
            case 1: // Groups
                Object[] groups = params;
                Intrinsics.checkNotNullParameter(groups, "params");
                // Uses the same id rule as categories. For example, a Group with id 0 is inserted
                // and one with id 7 goes to the update path.
                if (((Group) groups[0]).getId() <= 0L) {
                    AppDatabase db = this.repository.database;
                    Intrinsics.checkNotNull(db);
                    // Groups are reached through getGroupDao, which returns a BudgetDao whose
                    // adapters take Group rows.
                    BudgetDao dao = db.getGroupDao();
                    Group group = (Group)this.payload;
                    RoomDatabase roomDatabase = dao.database;
                    roomDatabase.assertNotSuspendingTransaction();
                    roomDatabase.beginTransaction();
                    try {
                        InsertionAdapter insertAdapter = dao.insertAdapter;
                        insertAdapter.insert(group);
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } else {
                    AppDatabase db = this.repository.database;
                    Intrinsics.checkNotNull(db);
                    BudgetDao dao = db.getGroupDao();
                    Group group = (Group)this.payload;
                    RoomDatabase roomDatabase = dao.database;
                    roomDatabase.assertNotSuspendingTransaction();
                    roomDatabase.beginTransaction();
                    try {
                        InsertionAdapter updateAdapter = dao.updateAdapter;
                        updateAdapter.handle(group);
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                }
                return null;
            case 2: // Expenses
                Object[] expenses = params;
                Intrinsics.checkNotNullParameter(expenses, "params");
                // Uses the same id rule, read from the Expense in params[0], while payload is the
                // Expense that gets written.
                if (((Expense) expenses[0]).getId() <= 0L) {
                    AppDatabase db = this.repository.database;
                    Intrinsics.checkNotNull(db);
                    ExpenseDao dao = db.getExpenseDao();
                    Expense expense = (Expense)this.payload;
                    RoomDatabase roomDatabase = dao.database;
                    roomDatabase.assertNotSuspendingTransaction();
                    roomDatabase.beginTransaction();
                    try {
                        InsertionAdapter insertAdapter = dao.insertAdapter;
                        insertAdapter.insert(expense);
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } else {
                    AppDatabase db = this.repository.database;
                    Intrinsics.checkNotNull(db);
                    ExpenseDao dao = db.getExpenseDao();
                    Expense expense = (Expense)this.payload;
                    RoomDatabase roomDatabase = dao.database;
                    roomDatabase.assertNotSuspendingTransaction();
                    roomDatabase.beginTransaction();
                    try {
                        InsertionAdapter updateAdapter = dao.updateAdapter;
                        updateAdapter.handle(expense);
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                }
                return null;
            // Catches every mode other than 0, 1 and 2, for example 3 or -1, so an unexpected mode
            // is treated as a payee write.
            default: // Payees
                Object[] payees = params;
                Intrinsics.checkNotNullParameter(payees, "params");
                // In this branch params[0] is both the row tested and the row written. The payload
                // field is not used.
                Payee payee = (Payee) payees[0];
                if (payee.getId() <= 0L) {
                    AppDatabase db = this.repository.database;
                    Intrinsics.checkNotNull(db);
                    PayeeDao dao = db.getPayeeDao();
                    RoomDatabase roomDatabase = dao.database;
                    roomDatabase.assertNotSuspendingTransaction();
                    roomDatabase.beginTransaction();
                    try {
                        InsertionAdapter insertAdapter = dao.insertAdapter;
                        insertAdapter.insert(payee);
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } else {
                    AppDatabase db = this.repository.database;
                    Intrinsics.checkNotNull(db);
                    PayeeDao dao = db.getPayeeDao();
                    RoomDatabase roomDatabase = dao.database;
                    roomDatabase.assertNotSuspendingTransaction();
                    roomDatabase.beginTransaction();
                    try {
                        InsertionAdapter updateAdapter = dao.updateAdapter;
                        updateAdapter.handle(payee);
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                }
                return null;
        }
    }
}
