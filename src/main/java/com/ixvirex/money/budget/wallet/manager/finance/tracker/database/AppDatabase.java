/*
 * Holds one process-wide Room database named my_expenses_db and exposes its four DAOs. getInstance
 * builds it lazily under LOCK, so every caller shares the same instance.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.BudgetDao;
import dao.CategoryDao;
import dao.ExpenseDao;
import dao.PayeeDao;

public abstract class AppDatabase extends RoomDatabase {

    public static AppDatabase INSTANCE;
    public static final Object LOCK = new Object();


    public static AppDatabase getInstance(Context context) {
        synchronized (LOCK) {
            if (INSTANCE == null) {
                // The application context is used so the cached instance is not tied to the
                // lifetime of the context the caller passes in.
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                        AppDatabase.class, "my_expenses_db");
                builder.allowMainThreadQueries();
                // TRUNCATE keeps SQLite's rollback journal and truncates it on commit rather than
                // using write-ahead logging.
                builder.setJournalMode(RoomDatabase.JournalMode.TRUNCATE);
                INSTANCE = builder.build();
            }
            return INSTANCE;
        }
    }
    public abstract ExpenseDao getExpenseDao();
    public abstract CategoryDao getCategoryDao();
    public abstract BudgetDao getGroupDao();
    public abstract PayeeDao getPayeeDao();

}
