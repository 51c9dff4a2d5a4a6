/*
 * Concrete Room database behind AppDatabase: it supplies the open helper, an invalidation tracker
 * over four tables, empty migration and converter lists, and the DAO instances. Room's builder
 * calls createOpenHelper and createInvalidationTracker during setup, and onOpen stores the opened
 * database and starts the tracker. Each DAO getter creates its DAO on first request and returns
 * that same object afterwards, so all DAOs share this database instance.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import adapter.InsertionAdapter;

import dao.BudgetDao;
import dao.CategoryDao;
import dao.ExpenseDao;
import dao.ExpenseStatement;
import dao.PayeeDao;
import dao.PayeeStatement;

import delegate.OpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AppDatabase_Impl extends AppDatabase {
    public static final int VERSION = 0;
    public volatile ExpenseDao expenseDao;
    public volatile CategoryDao categoryDao;
    public volatile BudgetDao groupDao;
    public volatile PayeeDao payeeDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // Observers are notified when any of these four tables change; there are no shadow tables
        // or views to map.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "ixvirex", "mycategory", "mygroup",
                "mypayee");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings are the identity hash and legacy hash that RoomOpenHelper compares with
        // the hash stored in the database file when it opens it.
        RoomOpenHelper openCallback = new RoomOpenHelper(configuration, new OpenDelegate(this, 1, 1),
                "e5f4485cad34a1186e10f696bce27520", "b0d80a38d49744a9612e1ad13e61014e");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false flags are the configuration's useNoBackupDirectory and
        // allowDataLossOnRecovery settings.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context,
                configuration.name, openCallback, false, false);
        // The factory from the configuration picks the concrete helper; this method only wires in
        // the name and the open callback.
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // A new empty list on each call, since no automatic migrations are declared.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO class maps to an empty list, meaning none of them requires a type converter.
        Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(ExpenseDao.class, Collections.emptyList());
        _typeConvertersMap.put(CategoryDao.class, Collections.emptyList());
        _typeConvertersMap.put(BudgetDao.class, Collections.emptyList());
        _typeConvertersMap.put(PayeeDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /** Not supported: nothing calls it. */
    @Override
    public void clearAllTables() {
        throw new UnsupportedOperationException("clearAllTables");
    }

    /** What the open callback does on open: keeps the database and starts the tracker. */
    public void onOpen(SupportSQLiteDatabase database) {
        mDatabase = database;
        internalInitInvalidationTracker(database);
    }

    @Override
    public final CategoryDao getCategoryDao() {
        CategoryDao current;
        // Lock-free fast path; because the field is volatile, a DAO published by another thread is
        // visible here.
        if (this.categoryDao != null) {
            return this.categoryDao;
        }
        synchronized (this) {
            // Re-checks inside the lock so two threads that both passed the first check still
            // create only one DAO.
            if (this.categoryDao == null) {
                this.categoryDao = new CategoryDao(this);
            }
            current = this.categoryDao;
        }
        return current;
    }

    @Override
    public final ExpenseDao getExpenseDao() {
        ExpenseDao current;
        if (this.expenseDao != null) {
            return this.expenseDao;
        }
        synchronized (this) {
            if (this.expenseDao == null) {
                // The DAO is fully wired before it is assigned to the volatile field, so other
                // threads never see it with null adapters.
                ExpenseDao dao = new ExpenseDao();
                dao.database = this;
                dao.insertAdapter = new InsertionAdapter(dao, this, 7);
                // One statement class serves both update and delete, told apart only by the second
                // argument, 0 or 1.
                dao.updateAdapter = new ExpenseStatement(this, 0);
                dao.deleteAdapter = new ExpenseStatement(this, 1);
                this.expenseDao = dao;
            }
            current = this.expenseDao;
        }
        return current;
    }

    @Override
    public final BudgetDao getGroupDao() {
        BudgetDao current;
        if (this.groupDao != null) {
            return this.groupDao;
        }
        synchronized (this) {
            if (this.groupDao == null) {
                // Unlike the other DAOs, BudgetDao takes the database and an integer through its
                // constructor.
                this.groupDao = new BudgetDao(this, 0);
            }
            current = this.groupDao;
        }
        return current;
    }

    @Override
    public final PayeeDao getPayeeDao() {
        PayeeDao current;
        if (this.payeeDao != null) {
            return this.payeeDao;
        }
        synchronized (this) {
            if (this.payeeDao == null) {
                // Same order as getExpenseDao: the adapters are set before publishing, and the
                // insertion adapter gets 10 instead of 7.
                PayeeDao dao = new PayeeDao();
                dao.database = this;
                dao.insertAdapter = new InsertionAdapter(dao, this, 10);
                dao.updateAdapter = new PayeeStatement(this, 0);
                dao.deleteAdapter = new PayeeStatement(this, 1);
                this.payeeDao = dao;
            }
            current = this.payeeDao;
        }
        return current;
    }
}
