package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * All values are kept in the "IxviRex" preferences file, opened with mode 0 (private to the
 * app).
 */
public final class Preferences {

    public final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("IxviRex", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "this.context!!.getShared\u2026ferences(\"IxviRex\", 0)");
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Returns f when no limit has been stored yet.
     */
    public final float getExpensesLimit(float f) {
        return getSharedPreferences().getFloat("default_expenses_limit", f);
    }

    public final int getInt(String str, int i) {
        return this.getSharedPreferences().getInt(str, i);
    }

    public final SharedPreferences getSharedPreferences() {
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        return sharedPreferences;
    }

    /**
     * Returns null when the key has never been written.
     */
    public final String getString(String str) {
        return this.getSharedPreferences().getString(str, null);
    }

    /**
     * commit() writes synchronously on the calling thread. Every setter here does the same and
     * discards the returned success flag.
     */
    public final void markDefaultCategoryAdded() {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putBoolean("default_category_added", true);
        edit.commit();
    }

    public final void setExpensesLimit(float f) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putFloat("default_expenses_limit", f).commit();
    }

    public final void putInt(String str, int i) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putInt(str, i).commit();
    }

    public final void putString(String str, String str2) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putString(str, str2).commit();
    }

    // The names callers use for the accessors above.

    public final int getInt2(String str, int i) {
        return getInt(str, i);
    }

    public final String getString2(String str) {
        return getString(str);
    }

    public final SharedPreferences prefs() {
        return getSharedPreferences();
    }

    public final SharedPreferences getPrefs() {
        return getSharedPreferences();
    }

    public final SharedPreferences getPreferences() {
        return getSharedPreferences();
    }

    public final float getIncomeRange(float f) {
        return getExpensesLimit(f);
    }

    public final float convertAmount(float f) {
        return getExpensesLimit(f);
    }

    public final void setRate(float f) {
        setExpensesLimit(f);
    }
}
