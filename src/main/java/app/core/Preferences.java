/*
 * Wraps the app's private SharedPreferences file with typed getters and setters for an expenses
 * limit, a default-category flag and arbitrary int and string keys. The constructor opens the file
 * once, and every accessor goes through getSharedPreferences. Each setter saves with commit, which
 * writes synchronously and blocks the calling thread until the write is done.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * All values are kept in the "IxviRex" preferences file, private to the app.
 */
public final class Preferences {

    public final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        // A null context throws here before any preferences file is opened.
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("IxviRex", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "this.context!!.getShared\u2026ferences(\"IxviRex\", 0)");
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Returns defaultLimit when no limit has been stored yet.
     */
    public final float getExpensesLimit(float defaultLimit) {
        return getSharedPreferences().getFloat("default_expenses_limit", defaultLimit);
    }

    public final int getInt(String key, int defaultValue) {
        return this.getSharedPreferences().getInt(key, defaultValue);
    }

    public final SharedPreferences getSharedPreferences() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        return sharedPreferences;
    }

    public final String getString(String key) {
        // Returns null when no string is stored under key.
        return this.getSharedPreferences().getString(key, null);
    }

    /**
     * Only ever stores true; nothing in this class clears the flag again.
     */
    public final void markDefaultCategoryAdded() {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putBoolean("default_category_added", true);
        edit.commit();
    }

    /**
     * Overwrites the value getExpensesLimit reads, so later reads no longer fall back to their
     * default.
     */
    public final void setExpensesLimit(float limit) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putFloat("default_expenses_limit", limit).commit();
    }

    public final void putInt(String key, int value) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putInt(key, value).commit();
    }

    public final void putString(String key, String value) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putString(key, value).commit();
    }
}
