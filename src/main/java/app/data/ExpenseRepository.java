/*
 * Bundles several unrelated roles in one class, chosen by the kind number given at construction
 * and held in the shared value field. With kind 28, value is the Room AppDatabase, and the query
 * methods run SQL through its DAOs' database. They map each cursor row onto Expense, Category,
 * Group, Payee or summary objects, and close the cursor and release the query in a finally block.
 * Kind 18 holds a CountDownLatch that await blocks on until onSuccess, onFailure or onCanceled
 * counts it down, and kind 10 holds a map that putAll fills and build wraps as WorkManager Data. A
 * Type given as value lets construct create an empty EnumSet, and one constructor only configures
 * a SwipeDismissBehavior. Each method casts value to the type it expects, so a value of another
 * type fails that cast.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;

import dao.BudgetDao;
import dao.CategoryDao;
import dao.ExpenseDao;
import dao.PayeeDao;

import entity.Category;
import entity.CategorySummary;
import entity.CategoryItem;
import entity.Group;
import entity.Payee;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import model.Expense;
import model.ExpenseSummary;

import kotlin.jvm.internal.Intrinsics;

import app.core.DatabaseTask;

public class ExpenseRepository {
    /**
     * Fixed at construction and decides what value holds: 8 an ArrayList, 10 a HashMap, 18 a
     * CountDownLatch, 28 the AppDatabase, 21 nothing, and any other kind whatever the constructor
     * was given.
     */
    public final int kind;

    /**
     * Untyped slot whose real type follows kind. Every use casts it again, so a method must only
     * be called on an instance whose kind matches what that method casts to.
     */
    public Object value;

    /** Kind 28's AppDatabase, the same object as value. */
    public AppDatabase database;

    /**
     * Kind 18 with a one-count latch, released by onSuccess, onFailure or onCanceled and awaited in await.
     */
    public ExpenseRepository() {
        this.kind = 18;
        this.value = new CountDownLatch(1);
    }

    /**
     * Kind 8 holds a list and kind 10 a map for putAll and build.
     */
    public ExpenseRepository(int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                this.value = new ArrayList();
                return;
            case 10:
                this.value = new HashMap();
                return;
            // Any other kind leaves value null.
            default:
        }
    }

    /**
     * Kind 28 opens the shared AppDatabase and keeps it in value. Every other kind keeps the
     * context instead.
     */
    public ExpenseRepository(Context context, int kind) {
        this.kind = kind;
        if (kind != 28) {
            this.value = context;
            return;
        }
        // Only kind 28 gets here, and a null context throws before the database lookup.
        Intrinsics.checkNotNullParameter(context, "context");
        AppDatabase database = AppDatabase.getInstance(context);
        this.value = database;
        this.database = database;
        // A null result from getInstance throws here rather than on the first query.
        Intrinsics.checkNotNull(database);
        // Asking for the writable database makes Room open the file and run any creation or
        // migration now, not on the first query.
        if (!database.isOpen()) {
            RoomDatabase openDatabase = (AppDatabase) this.value;
            Intrinsics.checkNotNull(openDatabase);
            openDatabase.getOpenHelper().getWritableDatabase();
        }
        RoomDatabase writableDatabase = (AppDatabase) this.value;
        Intrinsics.checkNotNull(writableDatabase);
        // Runs whether or not the branch above ran, so every kind 28 instance leaves the
        // constructor with the database open.
        writableDatabase.getOpenHelper().getWritableDatabase();
    }

    /**
     * Kind 21 applies fade settings to the behavior and keeps nothing, so value stays null. The
     * getClass call throws NullPointerException on a null behavior before any setter runs.
     */
    public ExpenseRepository(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 21;
        swipeDismissBehavior.getClass();
        // Each fraction is clamped to 0..1. Since 0.1 and 0.6 already lie inside that range, they
        // pass through unchanged: the fade starts at 0.1 and ends at 0.6 of the swipe distance.
        swipeDismissBehavior.setStartAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.1f), 1.0f));
        swipeDismissBehavior.setEndAlphaSwipeDistance(Math.min(Math.max(0.0f, 0.6f), 1.0f));
        swipeDismissBehavior.setSwipeDirection(0);
    }

    /**
     * Stores value as given, with no check. construct expects a java.lang.reflect.Type here, and
     * other callers must pass whatever their kind's methods cast to.
     */
    public ExpenseRepository(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Returns up to the 30 newest transactions by created_on, each joined with its category's
     * name, color and icon. The inner join drops any transaction whose category_id has no
     * mycategory row. Columns are read by position 0 to 14 in SELECT order, so adding or moving a
     * selected column means shifting every index below. An empty table gives an empty list.
     */
    public final ArrayList getRecentExpenses() {
        AppDatabase appDatabase = (AppDatabase) this.value;
        Intrinsics.checkNotNull(appDatabase);
        ExpenseDao expenseDao = appDatabase.getExpenseDao();
        RoomDatabase database = expenseDao.database;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT ixvirex.expenses_title,ixvirex.description, ixvirex.transaction_type, ixvirex.transaction_mode," +
                "ixvirex.updated_on,ixvirex.amount,ixvirex.category_id,ixvirex.id,ixvirex.created_on," +
                "ixvirex.currency_type,ixvirex.dateTime,ixvirex.group_id, mycategory.category_name," +
                "mycategory.color,mycategory.icon " +
                "FROM ixvirex INNER JOIN mycategory " +
                "ON ixvirex.category_id  = mycategory.id  " +
                "ORDER BY created_on DESC LIMIT 30", 0);
        // Room rejects this blocking read when it runs inside a suspending transaction. The same
        // check precedes every query in this class.
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(expenseDao.database, query, false, null);
        try {
            ArrayList expenses = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Expense expense = new Expense();
                // The isNull guards keep SQL NULL as Java null for text columns. The numeric
                // columns are read with no guard.
                expense.setExpensesTitle(cursor.isNull(0) ? null : cursor.getString(0));
                expense.setDescription(cursor.isNull(1) ? null : cursor.getString(1));
                expense.setTransactionType(cursor.getInt(2));
                expense.setTransactionMode(cursor.getInt(3));
                expense.setUpdatedOn(cursor.isNull(4) ? null : cursor.getString(4));
                expense.setAmount(cursor.getDouble(5));
                expense.setCategoryId(cursor.isNull(6) ? null : cursor.getString(6));
                expense.setId(cursor.getLong(7));
                expense.setCreatedOn(cursor.isNull(8) ? null : cursor.getString(8));
                expense.setCurrencyType(cursor.isNull(9) ? null : cursor.getString(9));
                expense.setDateTime(cursor.isNull(10) ? null : cursor.getString(10));
                expense.setGroupId(cursor.getLong(11));
                expense.setCategoryName(cursor.isNull(12) ? null : cursor.getString(12));
                expense.setColor(cursor.isNull(13) ? null : cursor.getString(13));
                expense.setIcon(cursor.isNull(14) ? null : cursor.getString(14));
                expenses.add(expense);
            }
            return expenses;
        } finally {
            // Runs on success and on a mapping exception alike. release hands the query back to
            // Room's shared pool, so it must not be touched afterwards.
            cursor.close();
            query.release();
        }
    }

    /**
     * Looks up one category, with the id bound as text. Returns null when no row matches, and maps
     * only the first row if several do. Columns are found by name, so a missing column throws
     * IllegalArgumentException from getColumnIndexOrThrow.
     */
    public final Category getCategoryById(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        AppDatabase appDatabase = (AppDatabase) this.value;
        Intrinsics.checkNotNull(appDatabase);
        CategoryDao categoryDao = appDatabase.getCategoryDao();
        RoomDatabase database = categoryDao.database;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM mycategory WHERE id = ? ", 1);
        query.bindString(1, id);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(categoryDao.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int addedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added_on");
            int updatedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_on");
            Category category = null;
            if (cursor.moveToFirst()) {
                Category found = new Category();
                found.setId(cursor.getLong(idIndex));
                found.setCategoryName(cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex));
                found.setIcon(cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex));
                found.setColor(cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex));
                found.setDescription(cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                found.setAddedOn(cursor.isNull(addedOnIndex) ? null : cursor.getString(addedOnIndex));
                found.setUpdatedOn(cursor.isNull(updatedOnIndex) ? null : cursor.getString(updatedOnIndex));
                category = found;
            }
            return category;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same lookup as getCategoryById but on the mygroup table, with the numeric id turned into
     * decimal text before binding, so 42 binds as "42". It queries through RoomDatabase.query
     * directly and returns null when no group has that id.
     */
    public final Group getGroupById(long id) {
        AppDatabase appDatabase = (AppDatabase) this.value;
        Intrinsics.checkNotNull(appDatabase);
        BudgetDao groupDao = appDatabase.getGroupDao();
        // getClass here only throws NullPointerException on a null DAO.
        groupDao.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM mygroup WHERE id = ? ", 1);
        String idText = String.valueOf(id);
        if (idText == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, idText);
        }
        RoomDatabase roomDatabase = groupDao.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = roomDatabase.query(query, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int eventNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "event_name");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
            int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int addedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added_on");
            int updatedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_on");
            Group group = null;
            if (cursor.moveToFirst()) {
                Group found = new Group();
                found.setId(cursor.getLong(idIndex));
                found.setEventName(cursor.isNull(eventNameIndex) ? null : cursor.getString(eventNameIndex));
                found.setIcon(cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex));
                found.setColor(cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex));
                found.setStatus(cursor.getInt(statusIndex));
                found.setStartTime(cursor.isNull(startTimeIndex) ? null : cursor.getString(startTimeIndex));
                found.setEndTime(cursor.isNull(endTimeIndex) ? null : cursor.getString(endTimeIndex));
                found.setDescription(cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                found.setAddedOn(cursor.isNull(addedOnIndex) ? null : cursor.getString(addedOnIndex));
                found.setUpdatedOn(cursor.isNull(updatedOnIndex) ? null : cursor.getString(updatedOnIndex));
                group = found;
            }
            return group;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Sums type 2 amounts per category for dateTime between startDate and endDate inclusive,
     * largest total first. For example, rows of 40 and 60 in one category and 30 in another give
     * two summaries, 100 then 30. Categories with no type 2 rows in the range are absent because
     * of the inner join. BETWEEN compares the bound strings as text, so the bounds select by time
     * only when they share the stored dateTime layout.
     */
    public final ArrayList getCategoryTotals(String startDate, String endDate) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        AppDatabase appDatabase = (AppDatabase) this.value;
        Intrinsics.checkNotNull(appDatabase);
        ExpenseDao expenseDao = appDatabase.getExpenseDao();
        RoomDatabase database = expenseDao.database;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT SUM(ixvirex.amount) AS amount," +
                " mycategory.id,mycategory.category_name,mycategory.color,mycategory.icon" +
                " FROM mycategory INNER JOIN ixvirex ON ixvirex.category_id  = mycategory.id" +
                " WHERE ixvirex.transaction_type  = 2 " +
                "AND dateTime BETWEEN ? AND ?" +
                " GROUP BY category_id  ORDER BY amount DESC", 2);
        query.bindString(1, startDate);
        query.bindString(2, endDate);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(expenseDao.database, query, false, null);
        try {
            ArrayList totals = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                CategorySummary categorySummary = new CategorySummary();
                // Column 0 is the SUM aliased as amount, and columns 1 to 4 follow the SELECT
                // order.
                categorySummary.setAmount(cursor.getDouble(0));
                categorySummary.setId(cursor.getLong(1));
                categorySummary.setCategoryName(cursor.isNull(2) ? null : cursor.getString(2));
                categorySummary.setColor(cursor.isNull(3) ? null : cursor.getString(3));
                categorySummary.setIcon(cursor.isNull(4) ? null : cursor.getString(4));
                totals.add(categorySummary);
            }
            return totals;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Handles no action: every id, action and bundle returns false.
     */
    public boolean performAction(int i, int i1, Bundle bundle) {
        return false;
    }

    /**
     * Copies entries into the kind 10 map in iteration order, keeping only types that build can
     * store. Null, boxed primitives, String and their object arrays go in as they are. Primitive
     * arrays are boxed element by element, so int[]{3, 7} is stored as Integer[]{3, 7}. Any other
     * type throws IllegalArgumentException naming the key and class, and entries copied before it
     * stay in the map. A repeated key overwrites the earlier value, and a non-String key fails the
     * cast.
     */
    public final void putAll(HashMap map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object entryValue = entry.getValue();
            // A null value is kept as an explicit null entry rather than skipped.
            if (entryValue == null) {
                ((Map) this.value).put(key, null);
                continue;
            }
            Class valueClass = entryValue.getClass();
            // Classes are compared exactly, so types such as Short or Character match nothing here
            // and end in the exception below.
            if (valueClass == Boolean.class || valueClass == Byte.class || valueClass == Integer.class
                    || valueClass == Long.class || valueClass == Float.class || valueClass == Double.class
                    || valueClass == String.class || valueClass == Boolean[].class || valueClass == Byte[].class
                    || valueClass == Integer[].class || valueClass == Long[].class || valueClass == Float[].class
                    || valueClass == Double[].class || valueClass == String[].class) {
                ((Map) this.value).put(key, entryValue);
                continue;
            }
            Map values = (Map) this.value;
            // Primitive arrays are stored as their boxed counterparts.
            if (valueClass == boolean[].class) {
                boolean[] source = (boolean[]) entryValue;
                Boolean[] boxed = new Boolean[source.length];
                for (int i = 0; i < source.length; i++) {
                    boxed[i] = source[i];
                }
                values.put(key, boxed);
                continue;
            }
            if (valueClass == byte[].class) {
                byte[] source = (byte[]) entryValue;
                Byte[] boxed = new Byte[source.length];
                for (int i = 0; i < source.length; i++) {
                    boxed[i] = source[i];
                }
                values.put(key, boxed);
                continue;
            }
            if (valueClass == int[].class) {
                int[] source = (int[]) entryValue;
                Integer[] boxed = new Integer[source.length];
                for (int i = 0; i < source.length; i++) {
                    boxed[i] = source[i];
                }
                values.put(key, boxed);
                continue;
            }
            if (valueClass == long[].class) {
                long[] source = (long[]) entryValue;
                Long[] boxed = new Long[source.length];
                for (int i = 0; i < source.length; i++) {
                    boxed[i] = source[i];
                }
                values.put(key, boxed);
                continue;
            }
            if (valueClass == float[].class) {
                float[] source = (float[]) entryValue;
                Float[] boxed = new Float[source.length];
                for (int i = 0; i < source.length; i++) {
                    boxed[i] = source[i];
                }
                values.put(key, boxed);
                continue;
            }
            // Reaching this point with anything but double[] means no branch accepted the type.
            if (valueClass != double[].class) {
                throw new IllegalArgumentException(String.format("Key %s has invalid type %s", key, valueClass));
            }
            double[] source = (double[]) entryValue;
            Double[] boxed = new Double[source.length];
            for (int i = 0; i < source.length; i++) {
                boxed[i] = source[i];
            }
            values.put(key, boxed);
        }
    }

    /**
     * The write is handed to DatabaseTask, which inserts a new category and updates one whose id
     * is set. Whether the row is written when this returns depends on that task.
     */
    public final void saveCategory(Category category) {
        RoomDatabase database = (AppDatabase) this.value;
        Intrinsics.checkNotNull(database);
        // Opens the writable database on the calling thread before handing the write to
        // DatabaseTask. Casting value above requires kind 28.
        database.getOpenHelper().getWritableDatabase();
        new DatabaseTask(this, category, 0).execute(new Category[]{category});
    }

    /**
     * Blocks until the latch reaches zero. The no-argument constructor starts it at 1, so a
     * single onSuccess, onFailure or onCanceled call releases all waiters.
     */
    public final void await() {
        try {
            switch (kind) {
                default:
                    ((CountDownLatch) value).await();
                    return;
            }
        } catch (Throwable thrown) {
            // An InterruptedException from await, or a ClassCastException when value is not a
            // latch, leaves through sneakyThrow unwrapped and undeclared. Per CountDownLatch, the
            // interrupt flag is already cleared by then.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 18 releases the latch.
     */
    public final void onSuccess(Object result) {
        // Other kinds do nothing, and result is never read.
        switch (kind) {
            case 18:
                ((CountDownLatch) this.value).countDown();
                return;
        }
    }

    /**
     * Does nothing for any argument.
     */
    public void d(int i) {
    }

    /**
     * Counts down for any kind, unlike onSuccess, so value must be the latch. The exception is
     * neither stored nor rethrown, so await returns normally after a failure.
     */
    public final void onFailure(Exception exception) {
        ((CountDownLatch) value).countDown();
    }

    /**
     * Same release as onFailure. Once the count reaches zero, further countDown calls have no
     * effect, so only the first of these callbacks matters.
     */
    public final void onCanceled() {
        ((CountDownLatch) value).countDown();
    }

    /**
     * Does nothing for any argument.
     */
    public void k(int i) {
    }

    /**
     * Saves a new category called name only when no mycategory row already has that exact name.
     * The new row gets an empty description and icon, the color #303f9f, and added and updated
     * stamps in yyyy-MM-dd HH:mm:ss form from two separate clock reads. The lookup runs
     * synchronously on the calling thread; the save, when needed, goes through saveCategory and
     * its DatabaseTask.
     */
    public final void addCategoryIfMissing(String name) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Category category = new Category();
        category.setCategoryName(name);
        category.setDescription("");
        category.setColor("#303f9f");
        category.setIcon("");
        category.setUpdatedOn(format.format(new Date()));
        category.setAddedOn(format.format(new Date()));
        AppDatabase appDatabase = (AppDatabase) this.value;
        Intrinsics.checkNotNull(appDatabase);
        CategoryDao categoryDao = appDatabase.getCategoryDao();
        categoryDao.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM mycategory WHERE category_name = ? ", 1);
        query.bindString(1, name);
        categoryDao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(categoryDao.database, query, false, null);
        Category existing = null;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int addedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added_on");
            int updatedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_on");
            // Only whether a row came back matters, since the mapped category is only tested for
            // null below.
            if (cursor.moveToFirst()) {
                Category found = new Category();
                found.setId(cursor.getLong(idIndex));
                found.setCategoryName(cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex));
                found.setIcon(cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex));
                found.setColor(cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex));
                found.setDescription(cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                found.setAddedOn(cursor.isNull(addedOnIndex) ? null : cursor.getString(addedOnIndex));
                found.setUpdatedOn(cursor.isNull(updatedOnIndex) ? null : cursor.getString(updatedOnIndex));
                existing = found;
            }
        } finally {
            cursor.close();
            query.release();
        }
        // Saving happens after the finally block, so the cursor is already closed and the query
        // released.
        if (existing == null) {
            saveCategory(category);
        }
    }

    /**
     * Wraps the kind 10 map filled by putAll and passes it to Data.toByteArrayInternal before returning it.
     */
    public final androidx.work.Data build() {
        androidx.work.Data data = new androidx.work.Data((Map) value);
        // Its returned bytes are discarded; the call serializes the Data so that a value it cannot
        // serialize fails here, not later.
        androidx.work.Data.toByteArrayInternal(data);
        return data;
    }

    /**
     * The stored type must be a parameterized type whose first argument is a class.
     * EnumSet<TimeUnit> gives an empty EnumSet of TimeUnit. A raw EnumSet, a wildcard or a type
     * variable throws JsonIOException.
     */
    public final Object construct() {
        Type type = (Type) this.value;
        if (!(type instanceof ParameterizedType)) {
            throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + ((Type) this.value).toString());
        }
        // Only the first type argument is examined, since EnumSet takes exactly one.
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new com.google.gson.JsonIOException("Invalid EnumSet type: " + ((Type) this.value).toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }

    /**
     * Returns null for every id, so no virtual accessibility node is exposed.
     */
    public androidx.core.view.accessibility.AccessibilityNodeInfoCompat createNodeInfo(int i) {
        return null;
    }

    /**
     * Returns null for every argument, so no node is reported as focused.
     */
    public androidx.core.view.accessibility.AccessibilityNodeInfoCompat findFocusedNode(int i) {
        return null;
    }

    /**
     * Lists every category, most recently updated first, with updated_on ordered as text. Columns
     * are located by name, so the column order of SELECT * does not matter. An empty table gives
     * an empty list.
     */
    public final ArrayList getCategories() {
        AppDatabase appDatabase = (AppDatabase) this.value;
        Intrinsics.checkNotNull(appDatabase);
        CategoryDao categoryDao = appDatabase.getCategoryDao();
        categoryDao.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM mycategory ORDER BY updated_on DESC", 0);
        categoryDao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(categoryDao.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int addedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added_on");
            int updatedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_on");
            ArrayList categories = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Category category = new Category();
                category.setId(cursor.getLong(idIndex));
                category.setCategoryName(cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex));
                category.setIcon(cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex));
                category.setColor(cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex));
                category.setDescription(cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                category.setAddedOn(cursor.isNull(addedOnIndex) ? null : cursor.getString(addedOnIndex));
                category.setUpdatedOn(cursor.isNull(updatedOnIndex) ? null : cursor.getString(updatedOnIndex));
                categories.add(category);
            }
            return categories;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Same mapping as getCategories, applied to mypayee rows, newest updated_on first.
     */
    public final ArrayList getPayees() {
        AppDatabase appDatabase = (AppDatabase) this.value;
        Intrinsics.checkNotNull(appDatabase);
        PayeeDao payeeDao = appDatabase.getPayeeDao();
        payeeDao.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM mypayee ORDER BY updated_on DESC", 0);
        payeeDao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(payeeDao.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int payeeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payee_name");
            int iconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
            int colorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int addedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added_on");
            int updatedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_on");
            ArrayList payees = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Payee payee = new Payee();
                payee.setId(cursor.getLong(idIndex));
                payee.setPayeeName(cursor.isNull(payeeNameIndex) ? null : cursor.getString(payeeNameIndex));
                payee.setIcon(cursor.isNull(iconIndex) ? null : cursor.getString(iconIndex));
                payee.setColor(cursor.isNull(colorIndex) ? null : cursor.getString(colorIndex));
                payee.setDescription(cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                payee.setAddedOn(cursor.isNull(addedOnIndex) ? null : cursor.getString(addedOnIndex));
                payee.setUpdatedOn(cursor.isNull(updatedOnIndex) ? null : cursor.getString(updatedOnIndex));
                payees.add(payee);
            }
            return payees;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the sum of all type 1 amounts minus the sum of all type 2 amounts, over every date.
     * For example, type 1 rows totalling 500 and type 2 rows totalling 320 give 180. Each sum uses
     * its own query and cursor, released before the next one runs.
     */
    public final double getBalance() {
        AppDatabase appDatabase = (AppDatabase) this.value;
        Intrinsics.checkNotNull(appDatabase);
        ExpenseDao expenseDao = appDatabase.getExpenseDao();
        expenseDao.getClass();
        RoomSQLiteQuery incomeQuery = RoomSQLiteQuery.acquire("SELECT SUM(ixvirex.amount) FROM ixvirex WHERE ixvirex.transaction_type  = 1", 0);
        expenseDao.database.assertNotSuspendingTransaction();
        Cursor incomeCursor = DBUtil.query(expenseDao.database, incomeQuery, false, null);
        double income;
        try {
            income = incomeCursor.moveToFirst() ? incomeCursor.getDouble(0) : 0.0;
        } finally {
            incomeCursor.close();
            incomeQuery.release();
        }
        AppDatabase appDatabase2 = (AppDatabase) this.value;
        Intrinsics.checkNotNull(appDatabase2);
        ExpenseDao expenseDao2 = appDatabase2.getExpenseDao();
        expenseDao2.getClass();
        RoomSQLiteQuery expenseQuery = RoomSQLiteQuery.acquire("SELECT SUM(ixvirex.amount) FROM ixvirex WHERE ixvirex.transaction_type  = 2", 0);
        expenseDao2.database.assertNotSuspendingTransaction();
        Cursor expenseCursor = DBUtil.query(expenseDao2.database, expenseQuery, false, null);
        double expense;
        try {
            expense = expenseCursor.moveToFirst() ? expenseCursor.getDouble(0) : 0.0;
        } finally {
            expenseCursor.close();
            expenseQuery.release();
        }
        return income - expense;
    }

    /**
     * Groups one category's type 2 transactions within the date range by title and sums each
     * group, so two Lunch rows of 12 and 8 become one item with amount 20. The other selected
     * columns are not aggregated, so SQLite takes them from one row of each group, and the order
     * of items is not set by any ORDER BY.
     */
    public final ArrayList getCategoryExpenses(String startDate, String endDate, long categoryId) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        AppDatabase appDatabase = (AppDatabase) this.value;
        Intrinsics.checkNotNull(appDatabase);
        ExpenseDao expenseDao = appDatabase.getExpenseDao();
        // categoryId is bound as decimal text, so 7 binds as "7".
        String categoryIdText = String.valueOf(categoryId);
        expenseDao.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT SUM(ixvirex.amount) AS amount, ixvirex.expenses_title, ixvirex.category_id, ixvirex.currency_type, ixvirex.transaction_type, ixvirex.transaction_mode, ixvirex.dateTime FROM ixvirex WHERE category_id = ? AND ixvirex.transaction_type  = 2 AND dateTime BETWEEN ? AND ? GROUP BY expenses_title",
                3);
        if (categoryIdText == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, categoryIdText);
        }
        query.bindString(2, startDate);
        query.bindString(3, endDate);
        expenseDao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(expenseDao.database, query, false, null);
        try {
            ArrayList totals = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                CategoryItem total = new CategoryItem();
                total.setAmount(cursor.getDouble(0));
                total.setExpensesTitle(cursor.isNull(1) ? null : cursor.getString(1));
                total.setCategoryId(cursor.isNull(2) ? null : cursor.getString(2));
                total.setCurrencyType(cursor.isNull(3) ? null : cursor.getString(3));
                total.setTransactionType(cursor.getInt(4));
                total.setTransactionMode(cursor.getInt(5));
                total.setDateTime(cursor.isNull(6) ? null : cursor.getString(6));
                totals.add(total);
            }
            return totals;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Both arguments must parse as "yyyy-MM-dd HH:mm:ss" or ParseException is thrown. Their time
     * of day is dropped. The range becomes the start day at 00:00:00 through the end day at
     * 23:59:59, so the whole end day is in. Locale.US keeps the digits
     * ASCII to match stored text.
     */
    public final ExpenseSummary getPeriodSummary(String start, String end) throws ParseException {
        Locale locale = Locale.US;
        DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        String startDay = dateFormat.format(dateTimeFormat.parse(start));
        String endDay = dateFormat.format(dateTimeFormat.parse(end));
        // For an end of D 08:15:00, rangeEnd becomes D 23:59:59, so a transaction at D 20:00:00 is
        // still counted.
        String rangeStart = startDay + " 00:00:00";
        String rangeEnd = endDay + " 23:59:59";
        // The summary is filled by three separate reads: the income sum, the expense sum, then
        // every transaction in the range.
        ExpenseSummary summary = new ExpenseSummary();
        AppDatabase appDatabase = (AppDatabase) this.value;
        Intrinsics.checkNotNull(appDatabase);
        ExpenseDao expenseDao = appDatabase.getExpenseDao();
        Intrinsics.checkNotNullExpressionValue(rangeStart, "stat");
        Intrinsics.checkNotNullExpressionValue(rangeEnd, "end");
        expenseDao.getClass();
        // Type 1 rows in the range feed setIncome, and type 2 rows in the next query feed
        // setExpense.
        RoomSQLiteQuery incomeQuery = RoomSQLiteQuery.acquire("SELECT SUM(ixvirex.amount) FROM ixvirex WHERE transaction_type = 1 AND dateTime BETWEEN ? AND ?",
                2);
        incomeQuery.bindString(1, rangeStart);
        incomeQuery.bindString(2, rangeEnd);
        expenseDao.database.assertNotSuspendingTransaction();
        Cursor incomeCursor = DBUtil.query(expenseDao.database, incomeQuery, false, null);
        double income;
        try {
            income = incomeCursor.moveToFirst() ? incomeCursor.getDouble(0) : 0.0;
        } finally {
            incomeCursor.close();
            incomeQuery.release();
        }
        summary.setIncome(income);
        AppDatabase appDatabase2 = (AppDatabase) this.value;
        Intrinsics.checkNotNull(appDatabase2);
        ExpenseDao expenseDao2 = appDatabase2.getExpenseDao();
        expenseDao2.getClass();
        RoomSQLiteQuery expenseQuery = RoomSQLiteQuery.acquire("SELECT SUM(ixvirex.amount) FROM ixvirex WHERE transaction_type = 2 AND dateTime BETWEEN ? AND ?",
                2);
        expenseQuery.bindString(1, rangeStart);
        expenseQuery.bindString(2, rangeEnd);
        expenseDao2.database.assertNotSuspendingTransaction();
        Cursor expenseCursor = DBUtil.query(expenseDao2.database, expenseQuery, false, null);
        double expense;
        try {
            expense = expenseCursor.moveToFirst() ? expenseCursor.getDouble(0) : 0.0;
        } finally {
            expenseCursor.close();
            expenseQuery.release();
        }
        summary.setExpense(expense);
        AppDatabase appDatabase3 = (AppDatabase) this.value;
        Intrinsics.checkNotNull(appDatabase3);
        ExpenseDao expenseDao3 = appDatabase3.getExpenseDao();
        expenseDao3.getClass();
        // Unlike the two sums, this list keeps rows of every transaction_type, in no set order.
        RoomSQLiteQuery listQuery = RoomSQLiteQuery.acquire("SELECT * FROM ixvirex WHERE dateTime BETWEEN ? AND ?", 2);
        listQuery.bindString(1, rangeStart);
        listQuery.bindString(2, rangeEnd);
        expenseDao3.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(expenseDao3.database, listQuery, false, null);
        ArrayList transactions;
        try {
            // Every column is located by name, so a table lacking one of these, such as sub_10,
            // throws IllegalArgumentException before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int expensesTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expenses_title");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
            int currencyTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "currency_type");
            int transactionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_type");
            int transactionModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_mode");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateTime");
            int updatedOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_on");
            int createdOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_on");
            int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
            int payeeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payee_id");
            int sub3Index = CursorUtil.getColumnIndexOrThrow(cursor, "sub_3");
            int sub4Index = CursorUtil.getColumnIndexOrThrow(cursor, "sub_4");
            int sub5Index = CursorUtil.getColumnIndexOrThrow(cursor, "sub_5");
            int sub6Index = CursorUtil.getColumnIndexOrThrow(cursor, "sub_6");
            int sub7Index = CursorUtil.getColumnIndexOrThrow(cursor, "sub_7");
            int sub8Index = CursorUtil.getColumnIndexOrThrow(cursor, "sub_8");
            int sub9Index = CursorUtil.getColumnIndexOrThrow(cursor, "sub_9");
            int sub10Index = CursorUtil.getColumnIndexOrThrow(cursor, "sub_10");
            transactions = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Rows map to entity.Expense, not to the model.Expense that getRecentExpenses
                // builds.
                entity.Expense record = new entity.Expense();
                record.setId(cursor.getLong(idIndex));
                record.setExpensesTitle(cursor.isNull(expensesTitleIndex) ? null : cursor.getString(expensesTitleIndex));
                record.setDescription(cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex));
                record.setCategoryId(cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex));
                record.setCurrencyType(cursor.isNull(currencyTypeIndex) ? null : cursor.getString(currencyTypeIndex));
                record.setTransactionType(cursor.getInt(transactionTypeIndex));
                record.setTransactionMode(cursor.getInt(transactionModeIndex));
                record.setAmount(cursor.getDouble(amountIndex));
                record.setDateTime(cursor.isNull(dateTimeIndex) ? null : cursor.getString(dateTimeIndex));
                record.setUpdatedOn(cursor.isNull(updatedOnIndex) ? null : cursor.getString(updatedOnIndex));
                record.setCreatedOn(cursor.isNull(createdOnIndex) ? null : cursor.getString(createdOnIndex));
                record.setGroupId(cursor.getLong(groupIdIndex));
                record.setPayeeId(cursor.getLong(payeeIdIndex));
                record.setSub3(cursor.isNull(sub3Index) ? null : cursor.getString(sub3Index));
                record.setSub4(cursor.isNull(sub4Index) ? null : cursor.getString(sub4Index));
                record.setSub5(cursor.isNull(sub5Index) ? null : cursor.getString(sub5Index));
                record.setSub6(cursor.isNull(sub6Index) ? null : cursor.getString(sub6Index));
                record.setSub7(cursor.isNull(sub7Index) ? null : cursor.getString(sub7Index));
                record.setSub8(cursor.isNull(sub8Index) ? null : cursor.getString(sub8Index));
                record.setSub9(cursor.isNull(sub9Index) ? null : cursor.getString(sub9Index));
                record.setSub10(cursor.isNull(sub10Index) ? null : cursor.getString(sub10Index));
                transactions.add(record);
            }
        } finally {
            cursor.close();
            listQuery.release();
        }
        summary.setTransactions(transactions);
        return summary;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
