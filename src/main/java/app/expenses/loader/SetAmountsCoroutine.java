/*
 * Coroutine body that writes a period's income and expense totals into the two amount views of a
 * TransactionHistoryFragment2. The summary arrives through a shared ObjectRef, so its value is
 * read when the body runs, not when the coroutine is built. create copies the fragment and the
 * reference into a fresh instance, and invoke runs that copy straight to completion because the
 * body never suspends.
 */
package app.expenses.loader;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.widget.TextView;

import kotlin.jvm.internal.Ref.ObjectRef;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import app.core.Preferences;
import model.ExpenseSummary;

public final class SetAmountsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObjectRef summary;
    public final TransactionHistoryFragment2 fragment;

    /**
     * The 2 passed to super is the lambda's arity, matching the two arguments of invoke.
     */
    public SetAmountsCoroutine(TransactionHistoryFragment2 fragment, Continuation completion, ObjectRef summary) {
        super(2, completion);
        this.summary = summary;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation copy = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        ((SetAmountsCoroutine) copy).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetAmountsCoroutine(fragment, completion, summary);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ObjectRef summary = this.summary;
        // A null summary leaves both views unchanged, so they keep whatever totals they showed
        // last.
        if (summary.element != null) {
            TextView incomeView = (MyTextView) fragment.getBinding().layoutIED.primary;
            Preferences preferences = fragment.myPreferences;
            // The text is the currency, a space, then the amount formatted with "%.2f".
            incomeView.setText(preferences.getSharedPreferences().getString("default_currency", "$") + " " + String.format("%.2f", ((ExpenseSummary) summary.element).getIncome()));
            TextView expenseView = (MyTextView) fragment.getBinding().layoutIED.secondary;
            Preferences preferences2 = fragment.myPreferences;
            // Uses the same default_currency prefix as the income line; "$" is shown when no
            // currency has been saved.
            expenseView.setText(preferences2.getSharedPreferences().getString("default_currency", "$") + " " + String.format("%.2f", ((ExpenseSummary) summary.element).getExpense()));
        }
        return Unit.INSTANCE;
    }
}
