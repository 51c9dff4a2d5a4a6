package app.data;

import android.content.Context;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.l0_2;

import com.google.android.gms.internal.ads.d91;
import com.google.android.gms.internal.ads.eh;
import com.google.android.gms.internal.ads.gi;
import com.google.android.gms.internal.ads.nu;
import com.google.android.gms.internal.ads.sx0;
import com.google.android.gms.internal.ads.tq;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.u4_2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.internal.n_2;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase;

import dao.BudgetDao;
import dao.CategoryDao;
import dao.ExpenseDao;
import dao.PayeeDao;

import e4.q_2;

import entity.Category;
import entity.CategorySummary;
import entity.ExpenseRecord;
import entity.ExpenseTitleTotal;
import entity.Group;
import entity.Payee;

import f.i0_2;

import f0.m_2;

import i7.r_2;
import i7.x_2;

import j.b0_2;
import j.o_2;

import j8.k1_2;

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

import k.e1_2;

import model.Expense;
import model.PeriodSummary;

import n0.k2_2;
import n0.q1_2;
import n0.v_2;

import n7.k_2;
import n7.l_2;

import q7.h_2;

import task.CategoryTask;

import v1.z_2;

import v5.j5_2;
import v5.n4_2;
import v5.q5_2;
import v5.s5_2;

import x3.f_2;

import x4.j_2;

import z5.e_2;
import z5.g_2;

/**
 * One class serves many unrelated roles, chosen by kind, and value holds whatever that role needs.
 * Each method casts value to the type its role expects. Calling a method on an instance built for
 * another kind throws ClassCastException. The database methods need the AppDatabase from kind 28.
 * putAll and build need the map from kind 10. The latch methods need the CountDownLatch from the
 * no-argument constructor.
 */
public class ExpenseRepository implements b0_2, e1_2, m_2, androidx.activity.result.b_2, p3.b_2, sx0, z4.c_2, e_2, z5.d_2, z5.b_2, v_2,
        l_2, q7.b_2, g_2, n_2 {
    public final int kind;

    public Object value;

    /**
     * Kind 18 with a one-count latch, released by c, e or i and awaited in startOrAwait.
     */
    public ExpenseRepository() {
        this.kind = 18;
        this.value = new CountDownLatch(1);
    }

    /**
     * Kind 8 holds a list and kind 10 a map for putAll and build. Every other kind picks between
     * o0.k_2 and o0.j_2 by SDK level, 26 and up taking o0.k_2.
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
            default:
                final int SDK_INT = Build.VERSION.SDK_INT;
                this.value = SDK_INT >= 26 ? new o0.k_2(this) : new o0.j_2(this);
        }
    }

    /**
     * Kind 28 opens the shared AppDatabase and keeps it in value. Every other kind keeps the
     * context instead, after passing it to e5.a_2.m.
     */
    public ExpenseRepository(Context context, int kind) {
        this.kind = kind;
        if (kind != 28) {
            e5.a_2.m(context);
            this.value = context;
            return;
        }
        h_2.j(context, "context");
        v1.v_2 database = AppDatabase.getInstance(context);
        this.value = database;
        h_2.g(database);
        if (!database.l()) {
            v1.v_2 roomDatabase2 = (AppDatabase) this.value;
            h_2.g(roomDatabase2);
            roomDatabase2.g().M();
        }
        v1.v_2 roomDatabase3 = (AppDatabase) this.value;
        h_2.g(roomDatabase3);
        roomDatabase3.g().M();
    }

    /**
     * Both values are clamped to the range 0 to 1. 0.1 and 0.6 already lie in it, so they are
     * stored unchanged. value stays null for kind 21.
     */
    public ExpenseRepository(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 21;
        swipeDismissBehavior.getClass();
        swipeDismissBehavior.g = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.h = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.e = 0;
    }

    public ExpenseRepository(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    /**
     * Only a string of exactly one character is mapped through s5_2.c. Null, empty or longer input
     * gives UNINITIALIZED.
     */
    public static ExpenseRepository fromString(String str) {
        q5_2 q5_2Var = (!TextUtils.isEmpty(str) && str.length() <= 1) ? s5_2.c(str.charAt(0)) : q5_2.UNINITIALIZED;
        return new ExpenseRepository(16, q5_2Var);
    }

    /**
     * When both flags are on, the load is posted to nu.b's executor and this returns at once.
     * Otherwise the load starts within this call.
     */
    public static void loadBannerAd(Context context, f_2 adRequest, h7.b_2 callback) {
        final x3.a_2 a_2Var = x3.a_2.BANNER;
        eh.a(context);
        if (!((Boolean) gi.j.k()).booleanValue() || !((Boolean) q_2.d.c.a(eh.K9)).booleanValue()) {
            new tq(context, a_2Var, adRequest.a, null, 0).r(callback);
        } else {
            nu.b.execute(new q1_2(context, adRequest, callback));
        }
    }

    /**
     * At most 30 expenses, newest created_on first, each with its category's name, color and icon.
     * The inner join drops expenses whose category_id matches no category.
     */
    public final ArrayList getRecentExpenses() {
        AppDatabase appDatabase = (AppDatabase) this.value;
        h_2.g(appDatabase);
        ExpenseDao expenseDao = appDatabase.getExpenseDao();
        Object obj = expenseDao.database;
        z_2 query = z_2.c("SELECT ixvirex.expenses_title,ixvirex.description, ixvirex.transaction_type, ixvirex.transaction_mode," +
                "ixvirex.updated_on,ixvirex.amount,ixvirex.category_id,ixvirex.id,ixvirex.created_on," +
                "ixvirex.currency_type,ixvirex.dateTime,ixvirex.group_id, mycategory.category_name," +
                "mycategory.color,mycategory.icon " +
                "FROM ixvirex INNER JOIN mycategory " +
                "ON ixvirex.category_id  = mycategory.id  " +
                "ORDER BY created_on DESC LIMIT 30", 0);
        ((v1.v_2) obj).b();
        Cursor cursor = h7.b_2.z((v1.v_2) expenseDao.database, query);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Expense expense = new Expense();
                // Columns are read by position, so these indexes must follow the SELECT list order
                // exactly.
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
                arrayList.add(expense);
            }
            return arrayList;
        } finally {
            // The cursor and the query are released even when mapping throws.
            cursor.close();
            query.d();
        }
    }

    /**
     * Returns null when no category has this id. Only the first row is read.
     */
    public final Category getCategoryById(String str) {
        h_2.j(str, "id");
        AppDatabase appDatabase = (AppDatabase) this.value;
        h_2.g(appDatabase);
        CategoryDao categoryDao = appDatabase.getCategoryDao();
        Object obj = categoryDao.database;
        z_2 query = z_2.c("SELECT * FROM mycategory WHERE id = ? ", 1);
        query.K(str, 1);
        ((v1.v_2) obj).b();
        Cursor cursor = h7.b_2.z((v1.v_2) categoryDao.database, query);
        try {
            int iF = k1_2.f(cursor, "id");
            int iF2 = k1_2.f(cursor, "category_name");
            int iF3 = k1_2.f(cursor, "icon");
            int iF4 = k1_2.f(cursor, "color");
            int iF5 = k1_2.f(cursor, "description");
            int iF6 = k1_2.f(cursor, "added_on");
            int iF7 = k1_2.f(cursor, "updated_on");
            Category category = null;
            if (cursor.moveToFirst()) {
                Category category2 = new Category();
                category2.setId(cursor.getLong(iF));
                category2.setCategoryName(cursor.isNull(iF2) ? null : cursor.getString(iF2));
                category2.setIcon(cursor.isNull(iF3) ? null : cursor.getString(iF3));
                category2.setColor(cursor.isNull(iF4) ? null : cursor.getString(iF4));
                category2.setDescription(cursor.isNull(iF5) ? null : cursor.getString(iF5));
                category2.setAddedOn(cursor.isNull(iF6) ? null : cursor.getString(iF6));
                category2.setUpdatedOn(cursor.isNull(iF7) ? null : cursor.getString(iF7));
                category = category2;
            }
            return category;
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * Returns null when no group has this id. The long is bound as text.
     */
    public final Group getGroupById(long j) {
        AppDatabase appDatabase = (AppDatabase) this.value;
        h_2.g(appDatabase);
        BudgetDao groupDao = appDatabase.getGroupDao();
        groupDao.getClass();
        z_2 query = z_2.c("SELECT * FROM mygroup WHERE id = ? ", 1);
        String strValueOf = String.valueOf(j);
        if (strValueOf == null) {
            query.t(1);
        } else {
            query.K(strValueOf, 1);
        }
        v1.v_2 roomDatabase2 = (v1.v_2) groupDao.database;
        roomDatabase2.b();
        Cursor cursor = roomDatabase2.m(query, null);
        try {
            int iF = k1_2.f(cursor, "id");
            int iF2 = k1_2.f(cursor, "event_name");
            int iF3 = k1_2.f(cursor, "icon");
            int iF4 = k1_2.f(cursor, "color");
            int iF5 = k1_2.f(cursor, "status");
            int iF6 = k1_2.f(cursor, "start_time");
            int iF7 = k1_2.f(cursor, "end_time");
            int iF8 = k1_2.f(cursor, "description");
            int iF9 = k1_2.f(cursor, "added_on");
            int iF10 = k1_2.f(cursor, "updated_on");
            Group group = null;
            if (cursor.moveToFirst()) {
                Group group2 = new Group();
                group2.setId(cursor.getLong(iF));
                group2.setEventName(cursor.isNull(iF2) ? null : cursor.getString(iF2));
                group2.setIcon(cursor.isNull(iF3) ? null : cursor.getString(iF3));
                group2.setColor(cursor.isNull(iF4) ? null : cursor.getString(iF4));
                group2.setStatus(cursor.getInt(iF5));
                group2.setStartTime(cursor.isNull(iF6) ? null : cursor.getString(iF6));
                group2.setEndTime(cursor.isNull(iF7) ? null : cursor.getString(iF7));
                group2.setDescription(cursor.isNull(iF8) ? null : cursor.getString(iF8));
                group2.setAddedOn(cursor.isNull(iF9) ? null : cursor.getString(iF9));
                group2.setUpdatedOn(cursor.isNull(iF10) ? null : cursor.getString(iF10));
                group = group2;
            }
            return group;
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * Totals expense rows (type 2) per category in the inclusive range, largest first. Categories
     * with no such rows in the range are absent, not zero.
     */
    public final ArrayList getCategoryTotals(String str, String str2) {
        h_2.j(str, "startDate");
        h_2.j(str2, "endDate");
        AppDatabase appDatabase = (AppDatabase) this.value;
        h_2.g(appDatabase);
        ExpenseDao expenseDao = appDatabase.getExpenseDao();
        Object obj = expenseDao.database;
        z_2 query = z_2.c("SELECT SUM(ixvirex.amount) AS amount," +
                " mycategory.id,mycategory.category_name,mycategory.color,mycategory.icon" +
                " FROM mycategory INNER JOIN ixvirex ON ixvirex.category_id  = mycategory.id" +
                " WHERE ixvirex.transaction_type  = 2 " +
                "AND dateTime BETWEEN ? AND ?" +
                " GROUP BY category_id  ORDER BY amount DESC", 2);
        query.K(str, 1);
        query.K(str2, 2);
        ((v1.v_2) obj).b();
        Cursor cursor = h7.b_2.z((v1.v_2) expenseDao.database, query);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                CategorySummary categorySummary = new CategorySummary();
                categorySummary.setAmount(cursor.getDouble(0));
                categorySummary.setId(cursor.getLong(1));
                categorySummary.setCategoryName(cursor.isNull(2) ? null : cursor.getString(2));
                categorySummary.setColor(cursor.isNull(3) ? null : cursor.getString(3));
                categorySummary.setIcon(cursor.isNull(4) ? null : cursor.getString(4));
                arrayList.add(categorySummary);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.d();
        }
    }

    public boolean performAction(int i, int i1, Bundle bundle) {
        return false;
    }

    /**
     * Copies entries into the kind 10 map. Nulls are kept as null entries. Boxed scalars, String
     * and their object arrays are stored by exact class, and primitive arrays are boxed first. Any
     * other type, such as short[], char or Object[], throws IllegalArgumentException. Entries
     * copied before the bad one stay in the map. HashMap order is unspecified, so which entries
     * those are is not fixed.
     */
    public final void putAll(HashMap map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            Object entryValue = entry.getValue();
            if (entryValue == null) {
                ((Map) this.value).put(key, null);
                continue;
            }
            Class valueClass = entryValue.getClass();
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
            String tag = k2.f_2.b;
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
            // double[] is the last accepted type, so everything that reaches past this check is
            // rejected.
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
     * The insert is handed to CategoryTask. Whether the row exists when this returns depends on
     * that task.
     */
    public final void insertCategory(Category category) {
        v1.v_2 database = (AppDatabase) this.value;
        h_2.g(database);
        database.g().M();
        new CategoryTask(this, category, 0).execute(new Category[]{category});
    }

    /**
     * Kind 17 only logs startup. Every other kind blocks until the latch reaches zero. The
     * no-argument constructor starts it at 1, so a single c, e or i call releases all waiters.
     */
    public final void startOrAwait() {
        try {
            switch (kind) {
                case 17: {
                    n4_2 logger = j5_2.b((Context) value, null, null).i;
                    j5_2.e(logger);
                    logger.n.c("Local AppMeasurementService is starting up");
                    return;
                }
                default:
                    ((CountDownLatch) value).await();
                    return;
            }
        } catch (Throwable thrown) {
            // Any Throwable, including InterruptedException from await, is rethrown unchanged and
            // unwrapped. Callers therefore see checked exceptions this method does not declare.
            throw sneakyThrow(thrown);
        }
    }

    public final n4_2 getLogger() {
        n4_2 logger = j5_2.b((Context) value, null, null).i;
        j5_2.e(logger);
        return logger;
    }

    @Override
    public final void Z(v4.b_2 b_2Var) {
        ((j_2) this.value).Z(b_2Var);
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 15: {
                q4_2 contentLoader = (q4_2) this.value;
                Cursor cursor = contentLoader.x.query(contentLoader.y, q4_2.F, null, null, null);
                // A null cursor and zero rows both return the shared immutable empty map, so
                // callers must not add to the result.
                if (cursor == null) {
                    return Collections.emptyMap();
                }
                try {
                    int count = cursor.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    Map map;
                    // Up to 256 rows go into q.b_2. Larger results use a HashMap with load factor
                    // 1.0 sized to the row count. For 300 rows the table rounds up to 512 buckets,
                    // so it never resizes while filling.
                    if (count <= 256) {
                        map = new q.b_2(count);
                    } else {
                        map = new HashMap<>(count, 1.0F);
                    }
                    while (cursor.moveToNext()) {
                        // A key seen twice keeps the value from the later row.
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                    return map;
                } finally {
                    cursor.close();
                }
            }
            default: {
                n7.j_2 j = k_2.b((l_2) this.value);
                return new x_2(j);
            }
        }
    }

    @Override
    public final void b(o_2 o_2Var, boolean z) {
        ((i0_2) value).r(o_2Var);
    }

    /**
     * Kind 18 releases the latch. Otherwise each file is deleted only when its name is absent from
     * the given list and r_2.b reports something other than the expected value. Files in the list
     * are kept whatever their value.
     */
    @Override
    public final void c(Object o) {
        switch (kind) {
            case 18:
                ((CountDownLatch) this.value).countDown();
                return;
            default: {
                r_2 store = (r_2) this.value;
                List names = (List) o;
                int expected = store.b.a();
                for (File file : (ArrayList<File>) store.e()) {
                    if (!names.contains(file.getName()) && r_2.b(file, true) != expected) {
                        r_2.g(file);
                    }
                }
                return;
            }
        }
    }

    @Override
    public void d(int i) {
    }

    @Override
    public final void e(Exception exception) {
        ((CountDownLatch) value).countDown();
    }

    /**
     * Reports the time elapsed since l, so l must be a currentTimeMillis reading. Started at 1000
     * and now 1250, it reports 250 ms.
     */
    @Override
    public final void f(int i, long l) {
        ((d4.f_2) value).E.c(i, System.currentTimeMillis() - l);
    }

    /**
     * Same elapsed-time rule as f, with s passed along.
     */
    @Override
    public final void g(int i, long l, String s) {
        ((d4.f_2) value).E.d(i, System.currentTimeMillis() - l, null, null, s);
    }

    /**
     * Builds one config per priority. y is 30000 ms (30 s) for DEFAULT, 1000 ms for HIGHEST and
     * 86400000 ms (24 h) for VERY_LOW. z is 86400000 ms in all three. Only VERY_LOW carries the
     * DEVICE_IDLE flag.
     */
    @Override
    public final Object get() {
        v3.a_2 clock = (v3.a_2) ((qa.a_2) this.value).get();
        u4_2 builder = new u4_2(20);
        k3.d_2 defaultPriority = k3.d_2.DEFAULT;
        androidx.activity.result.c_2 defaultConfig = new androidx.activity.result.c_2(18);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultConfig.A = defaultFlags;
        defaultConfig.y = 30000L;
        defaultConfig.z = 86400000L;
        s3.c_2 defaultResult = defaultConfig.h();
        ((Map) builder.z).put(defaultPriority, defaultResult);
        k3.d_2 highestPriority = k3.d_2.HIGHEST;
        androidx.activity.result.c_2 highestConfig = new androidx.activity.result.c_2(18);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestConfig.A = highestFlags;
        highestConfig.y = 1000L;
        highestConfig.z = 86400000L;
        s3.c_2 highestResult = highestConfig.h();
        ((Map) builder.z).put(highestPriority, highestResult);
        k3.d_2 veryLowPriority = k3.d_2.VERY_LOW;
        androidx.activity.result.c_2 veryLowConfig = new androidx.activity.result.c_2(18);
        Set veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.A = veryLowFlags;
        veryLowConfig.y = 86400000L;
        veryLowConfig.z = 86400000L;
        s3.e_2[] idleFlags = {s3.e_2.DEVICE_IDLE};
        Set idleFlagSet = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
        if (idleFlagSet == null) {
            throw new NullPointerException("Null flags");
        }
        // This replaces the empty flag set assigned a few lines up. The empty set never reaches
        // VERY_LOW's result.
        veryLowConfig.A = idleFlagSet;
        s3.c_2 veryLowResult = veryLowConfig.h();
        ((Map) builder.z).put(veryLowPriority, veryLowResult);
        builder.y = clock;
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Every constant of k3.d_2 must have a config, or this throws. Adding a priority there
        // means adding a block above.
        if (((Map) builder.z).keySet().size() < k3.d_2.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        Map configs = (Map) builder.z;
        // The configured map is handed to the result and the builder gets a fresh map. Later use
        // of the builder cannot change the returned configs.
        builder.z = new HashMap<>();
        v3.a_2 builderClock = (v3.a_2) builder.y;
        return new s3.b_2(builderClock, configs);
    }

    @Override
    public final void h(Object o) {
        Map results = (Map) o;
        String[] permissions = (String[]) results.keySet().toArray(new String[0]);
        ArrayList granted = new ArrayList<>(results.values());
        int[] grantResults = new int[granted.size()];
        for (int i = 0; i < granted.size(); i++) {
            grantResults[i] = ((Boolean) granted.get(i)).booleanValue() ? 0 : -1;
        }
        // Takes the oldest pending request. An empty queue only logs a warning.
        androidx.fragment.app.i0_2 request = (androidx.fragment.app.i0_2) ((l0_2) value).C.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            CategoryDao store = ((l0_2) value).c;
            String who = request.x;
            // A result for a fragment that is no longer registered is logged and otherwise
            // ignored.
            if (store.find(who) == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            }
        }
    }

    @Override
    public final void i() {
        ((CountDownLatch) value).countDown();
    }

    /**
     * The previous callback is removed before a new one is built for these insets, so only the
     * latest is attached. The contains check keeps the same callback from being added twice. The
     * insets are returned unchanged, not consumed.
     */
    @Override
    public final k2_2 j(View view, k2_2 insets) {
        h6.g_2 dialog = (h6.g_2) this.value;
        h6.f_2 previousCallback = dialog.J;
        if (previousCallback != null) {
            dialog.C.W.remove(previousCallback);
        }
        h6.g_2 dialog1 = (h6.g_2) this.value;
        dialog1.J = new h6.f_2(dialog1.F, insets);
        h6.g_2 dialog2 = (h6.g_2) this.value;
        dialog2.J.e(dialog2.getWindow());
        h6.g_2 dialog3 = (h6.g_2) this.value;
        BottomSheetBehavior behavior = dialog3.C;
        h6.f_2 callback = dialog3.J;
        ArrayList callbacks = behavior.W;
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        return insets;
    }

    @Override
    public void k(int i) {
    }

    @Override
    public final int l(Object o) {
        return ((e0.h_2) o).b;
    }

    @Override
    public final boolean m(Object o) {
        return ((e0.h_2) o).c;
    }

    /**
     * Always reports the menu as handled, even when the window has no callback.
     */
    @Override
    public final boolean n(o_2 o_2Var) {
        Window.Callback callback = ((i0_2) value).I.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, o_2Var);
        }
        return true;
    }

    /**
     * Always a completed result holding TRUE, whatever o is.
     */
    @Override
    public final z5.r_2 o(Object o) {
        return d91.m(Boolean.TRUE);
    }

    /**
     * Inserts a category with this exact name only when none exists yet. Both timestamps are set
     * before the lookup, and the category is discarded if a match is found.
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
        h_2.g(appDatabase);
        CategoryDao categoryDao = appDatabase.getCategoryDao();
        categoryDao.getClass();
        z_2 query = z_2.c("SELECT * FROM mycategory WHERE category_name = ? ", 1);
        query.K(name, 1);
        ((v1.v_2) categoryDao.database).b();
        Cursor cursor = h7.b_2.z((v1.v_2) categoryDao.database, query);
        Category existing = null;
        try {
            int iF = k1_2.f(cursor, "id");
            int iF2 = k1_2.f(cursor, "category_name");
            int iF3 = k1_2.f(cursor, "icon");
            int iF4 = k1_2.f(cursor, "color");
            int iF5 = k1_2.f(cursor, "description");
            int iF6 = k1_2.f(cursor, "added_on");
            int iF7 = k1_2.f(cursor, "updated_on");
            if (cursor.moveToFirst()) {
                Category found = new Category();
                found.setId(cursor.getLong(iF));
                found.setCategoryName(cursor.isNull(iF2) ? null : cursor.getString(iF2));
                found.setIcon(cursor.isNull(iF3) ? null : cursor.getString(iF3));
                found.setColor(cursor.isNull(iF4) ? null : cursor.getString(iF4));
                found.setDescription(cursor.isNull(iF5) ? null : cursor.getString(iF5));
                found.setAddedOn(cursor.isNull(iF6) ? null : cursor.getString(iF6));
                found.setUpdatedOn(cursor.isNull(iF7) ? null : cursor.getString(iF7));
                existing = found;
            }
        } finally {
            cursor.close();
            query.d();
        }
        if (existing == null) {
            insertCategory(category);
        }
    }

    /**
     * Wraps the kind 10 map filled by putAll and passes it to k2.f_2.c before returning it.
     */
    public final k2.f_2 build() {
        k2.f_2 data = new k2.f_2((Map) value);
        k2.f_2.c(data);
        return data;
    }

    /**
     * The stored type must be a parameterized type whose first argument is a class.
     * EnumSet<TimeUnit> gives an empty EnumSet of TimeUnit. A raw EnumSet, a wildcard or a type
     * variable throws b8.m_2.
     */
    @Override
    public final Object r() {
        Type type = (Type) this.value;
        if (!(type instanceof ParameterizedType)) {
            throw new b8.m_2("Invalid EnumSet type: " + ((Type) this.value).toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new b8.m_2("Invalid EnumSet type: " + ((Type) this.value).toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }

    public o0.h_2 createNodeInfo(int i) {
        return null;
    }

    public o0.h_2 findFocusedNode(int i) {
        return null;
    }

    /**
     * All categories, most recently updated first.
     */
    public final ArrayList getCategories() {
        AppDatabase appDatabase = (AppDatabase) this.value;
        h_2.g(appDatabase);
        CategoryDao categoryDao = appDatabase.getCategoryDao();
        categoryDao.getClass();
        z_2 query = z_2.c("SELECT * FROM mycategory ORDER BY updated_on DESC", 0);
        ((v1.v_2) categoryDao.database).b();
        Cursor cursor = h7.b_2.z((v1.v_2) categoryDao.database, query);
        try {
            int iF = k1_2.f(cursor, "id");
            int iF2 = k1_2.f(cursor, "category_name");
            int iF3 = k1_2.f(cursor, "icon");
            int iF4 = k1_2.f(cursor, "color");
            int iF5 = k1_2.f(cursor, "description");
            int iF6 = k1_2.f(cursor, "added_on");
            int iF7 = k1_2.f(cursor, "updated_on");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Category category = new Category();
                category.setId(cursor.getLong(iF));
                category.setCategoryName(cursor.isNull(iF2) ? null : cursor.getString(iF2));
                category.setIcon(cursor.isNull(iF3) ? null : cursor.getString(iF3));
                category.setColor(cursor.isNull(iF4) ? null : cursor.getString(iF4));
                category.setDescription(cursor.isNull(iF5) ? null : cursor.getString(iF5));
                category.setAddedOn(cursor.isNull(iF6) ? null : cursor.getString(iF6));
                category.setUpdatedOn(cursor.isNull(iF7) ? null : cursor.getString(iF7));
                arrayList.add(category);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * All payees, most recently updated first.
     */
    public final ArrayList getPayees() {
        AppDatabase appDatabase = (AppDatabase) this.value;
        h_2.g(appDatabase);
        PayeeDao payeeDao = appDatabase.getPayeeDao();
        payeeDao.getClass();
        z_2 query = z_2.c("SELECT * FROM mypayee ORDER BY updated_on DESC", 0);
        ((v1.v_2) payeeDao.database).b();
        Cursor cursor = h7.b_2.z((v1.v_2) payeeDao.database, query);
        try {
            int iF = k1_2.f(cursor, "id");
            int iF2 = k1_2.f(cursor, "payee_name");
            int iF3 = k1_2.f(cursor, "icon");
            int iF4 = k1_2.f(cursor, "color");
            int iF5 = k1_2.f(cursor, "description");
            int iF6 = k1_2.f(cursor, "added_on");
            int iF7 = k1_2.f(cursor, "updated_on");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Payee payee = new Payee();
                payee.setId(cursor.getLong(iF));
                payee.setPayeeName(cursor.isNull(iF2) ? null : cursor.getString(iF2));
                payee.setIcon(cursor.isNull(iF3) ? null : cursor.getString(iF3));
                payee.setColor(cursor.isNull(iF4) ? null : cursor.getString(iF4));
                payee.setDescription(cursor.isNull(iF5) ? null : cursor.getString(iF5));
                payee.setAddedOn(cursor.isNull(iF6) ? null : cursor.getString(iF6));
                payee.setUpdatedOn(cursor.isNull(iF7) ? null : cursor.getString(iF7));
                arrayList.add(payee);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * Income rows (type 1) minus expense rows (type 2) over all time. For example, 500 in and 320
     * out gives 180. The result goes negative when expenses exceed income.
     */
    public final double getBalance() {
        AppDatabase appDatabase = (AppDatabase) this.value;
        h_2.g(appDatabase);
        ExpenseDao expenseDao = appDatabase.getExpenseDao();
        expenseDao.getClass();
        z_2 incomeQuery = z_2.c("SELECT SUM(ixvirex.amount) FROM ixvirex WHERE ixvirex.transaction_type  = 1", 0);
        ((v1.v_2) expenseDao.database).b();
        Cursor incomeCursor = h7.b_2.z((v1.v_2) expenseDao.database, incomeQuery);
        double income;
        try {
            // The 0.0 fallback applies only if the aggregate cursor has no row.
            income = incomeCursor.moveToFirst() ? incomeCursor.getDouble(0) : 0.0;
        } finally {
            incomeCursor.close();
            incomeQuery.d();
        }
        AppDatabase appDatabase2 = (AppDatabase) this.value;
        h_2.g(appDatabase2);
        ExpenseDao expenseDao2 = appDatabase2.getExpenseDao();
        expenseDao2.getClass();
        z_2 expenseQuery = z_2.c("SELECT SUM(ixvirex.amount) FROM ixvirex WHERE ixvirex.transaction_type  = 2", 0);
        ((v1.v_2) expenseDao2.database).b();
        Cursor expenseCursor = h7.b_2.z((v1.v_2) expenseDao2.database, expenseQuery);
        double expense;
        try {
            expense = expenseCursor.moveToFirst() ? expenseCursor.getDouble(0) : 0.0;
        } finally {
            expenseCursor.close();
            expenseQuery.d();
        }
        return income - expense;
    }

    /**
     * Sums type 2 rows per title for one category within an inclusive date range. The columns
     * besides the sum are not aggregated, so SQLite takes them from one row of each group. With
     * mixed values, such as several dateTime values for one title, the row shown is not defined.
     */
    public final ArrayList getCategoryExpenses(String startDate, String endDate, long categoryId) {
        h_2.j(startDate, "startDate");
        h_2.j(endDate, "endDate");
        AppDatabase appDatabase = (AppDatabase) this.value;
        h_2.g(appDatabase);
        ExpenseDao expenseDao = appDatabase.getExpenseDao();
        String strValueOf = String.valueOf(categoryId);
        expenseDao.getClass();
        z_2 query = z_2.c("SELECT SUM(ixvirex.amount) AS amount, ixvirex.expenses_title, ixvirex.category_id, ixvirex.currency_type, ixvirex.transaction_type, ixvirex.transaction_mode, ixvirex.dateTime FROM ixvirex WHERE category_id = ? AND ixvirex.transaction_type  = 2 AND dateTime BETWEEN ? AND ? GROUP BY expenses_title",
                3);
        if (strValueOf == null) {
            query.t(1);
        } else {
            query.K(strValueOf, 1);
        }
        query.K(startDate, 2);
        query.K(endDate, 3);
        ((v1.v_2) expenseDao.database).b();
        Cursor cursor = h7.b_2.z((v1.v_2) expenseDao.database, query);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ExpenseTitleTotal total = new ExpenseTitleTotal();
                total.setAmount(cursor.getDouble(0));
                total.setExpensesTitle(cursor.isNull(1) ? null : cursor.getString(1));
                total.setCategoryId(cursor.isNull(2) ? null : cursor.getString(2));
                total.setCurrencyType(cursor.isNull(3) ? null : cursor.getString(3));
                total.setTransactionType(cursor.getInt(4));
                total.setTransactionMode(cursor.getInt(5));
                total.setDateTime(cursor.isNull(6) ? null : cursor.getString(6));
                arrayList.add(total);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.d();
        }
    }

    /**
     * Both arguments must parse as "yyyy-MM-dd HH:mm:ss" or ParseException is thrown. Their time
     * of day is dropped. The range becomes the start day at 00:00:00 through the end day at
     * 23:59:00, so a row at 23:59:30 on the end day falls outside. Locale.US keeps the digits
     * ASCII to match stored text.
     */
    public final PeriodSummary getPeriodSummary(String start, String end) throws ParseException {
        Locale locale = Locale.US;
        DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        String startDay = dateFormat.format(dateTimeFormat.parse(start));
        String endDay = dateFormat.format(dateTimeFormat.parse(end));
        String rangeStart = androidx.activity.h_2.r(startDay, " 00:00:00");
        String rangeEnd = androidx.activity.h_2.r(endDay, " 23:59:00");
        PeriodSummary summary = new PeriodSummary();
        AppDatabase appDatabase = (AppDatabase) this.value;
        h_2.g(appDatabase);
        ExpenseDao expenseDao = appDatabase.getExpenseDao();
        h_2.i(rangeStart, "stat");
        h_2.i(rangeEnd, "end");
        expenseDao.getClass();
        // Income, expense and the row list are three separate queries over the same bounds.
        // BETWEEN includes both ends.
        z_2 incomeQuery = z_2.c("SELECT SUM(ixvirex.amount) FROM ixvirex WHERE transaction_type = 1 AND dateTime BETWEEN ? AND ?",
                2);
        incomeQuery.K(rangeStart, 1);
        incomeQuery.K(rangeEnd, 2);
        ((v1.v_2) expenseDao.database).b();
        Cursor incomeCursor = h7.b_2.z((v1.v_2) expenseDao.database, incomeQuery);
        double income;
        try {
            income = incomeCursor.moveToFirst() ? incomeCursor.getDouble(0) : 0.0;
        } finally {
            incomeCursor.close();
            incomeQuery.d();
        }
        summary.setIncome(income);
        AppDatabase appDatabase2 = (AppDatabase) this.value;
        h_2.g(appDatabase2);
        ExpenseDao expenseDao2 = appDatabase2.getExpenseDao();
        expenseDao2.getClass();
        z_2 expenseQuery = z_2.c("SELECT SUM(ixvirex.amount) FROM ixvirex WHERE transaction_type = 2 AND dateTime BETWEEN ? AND ?",
                2);
        expenseQuery.K(rangeStart, 1);
        expenseQuery.K(rangeEnd, 2);
        ((v1.v_2) expenseDao2.database).b();
        Cursor expenseCursor = h7.b_2.z((v1.v_2) expenseDao2.database, expenseQuery);
        double expense;
        try {
            expense = expenseCursor.moveToFirst() ? expenseCursor.getDouble(0) : 0.0;
        } finally {
            expenseCursor.close();
            expenseQuery.d();
        }
        summary.setExpense(expense);
        AppDatabase appDatabase3 = (AppDatabase) this.value;
        h_2.g(appDatabase3);
        ExpenseDao expenseDao3 = appDatabase3.getExpenseDao();
        expenseDao3.getClass();
        z_2 listQuery = z_2.c("SELECT * FROM ixvirex WHERE dateTime BETWEEN ? AND ?", 2);
        listQuery.K(rangeStart, 1);
        listQuery.K(rangeEnd, 2);
        ((v1.v_2) expenseDao3.database).b();
        Cursor cursor = h7.b_2.z((v1.v_2) expenseDao3.database, listQuery);
        ArrayList arrayList;
        try {
            int iF = k1_2.f(cursor, "id");
            int iF2 = k1_2.f(cursor, "expenses_title");
            int iF3 = k1_2.f(cursor, "description");
            int iF4 = k1_2.f(cursor, "category_id");
            int iF5 = k1_2.f(cursor, "currency_type");
            int iF6 = k1_2.f(cursor, "transaction_type");
            int iF7 = k1_2.f(cursor, "transaction_mode");
            int iF8 = k1_2.f(cursor, "amount");
            int iF9 = k1_2.f(cursor, "dateTime");
            int iF10 = k1_2.f(cursor, "updated_on");
            int iF11 = k1_2.f(cursor, "created_on");
            int iF12 = k1_2.f(cursor, "group_id");
            int iF13 = k1_2.f(cursor, "payee_id");
            int iF14 = k1_2.f(cursor, "sub_3");
            int iF15 = k1_2.f(cursor, "sub_4");
            int iF16 = k1_2.f(cursor, "sub_5");
            int iF17 = k1_2.f(cursor, "sub_6");
            int iF18 = k1_2.f(cursor, "sub_7");
            int iF19 = k1_2.f(cursor, "sub_8");
            int iF20 = k1_2.f(cursor, "sub_9");
            int iF21 = k1_2.f(cursor, "sub_10");
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                ExpenseRecord record = new ExpenseRecord();
                record.setId(cursor.getLong(iF));
                record.setExpensesTitle(cursor.isNull(iF2) ? null : cursor.getString(iF2));
                record.setDescription(cursor.isNull(iF3) ? null : cursor.getString(iF3));
                record.setCategoryId(cursor.isNull(iF4) ? null : cursor.getString(iF4));
                record.setCurrencyType(cursor.isNull(iF5) ? null : cursor.getString(iF5));
                record.setTransactionType(cursor.getInt(iF6));
                record.setTransactionMode(cursor.getInt(iF7));
                record.setAmount(cursor.getDouble(iF8));
                record.setDateTime(cursor.isNull(iF9) ? null : cursor.getString(iF9));
                record.setUpdatedOn(cursor.isNull(iF10) ? null : cursor.getString(iF10));
                record.setCreatedOn(cursor.isNull(iF11) ? null : cursor.getString(iF11));
                record.setGroupId(cursor.getLong(iF12));
                record.setPayeeId(cursor.getLong(iF13));
                record.setSub3(cursor.isNull(iF14) ? null : cursor.getString(iF14));
                record.setSub4(cursor.isNull(iF15) ? null : cursor.getString(iF15));
                record.setSub5(cursor.isNull(iF16) ? null : cursor.getString(iF16));
                record.setSub6(cursor.isNull(iF17) ? null : cursor.getString(iF17));
                record.setSub7(cursor.isNull(iF18) ? null : cursor.getString(iF18));
                record.setSub8(cursor.isNull(iF19) ? null : cursor.getString(iF19));
                record.setSub9(cursor.isNull(iF20) ? null : cursor.getString(iF20));
                record.setSub10(cursor.isNull(iF21) ? null : cursor.getString(iF21));
                arrayList.add(record);
            }
        } finally {
            cursor.close();
            listQuery.d();
        }
        summary.setTransactions(arrayList);
        return summary;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
