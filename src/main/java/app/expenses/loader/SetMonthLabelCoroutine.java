/*
 * Coroutine body that writes the month-and-year heading of a TransactionHistoryFragment2 from a
 * Calendar captured at construction. Unlike the date-label bodies, it holds the Calendar object
 * itself rather than an ObjectRef. create copies both references into a fresh instance, and invoke
 * runs it immediately without suspending.
 */
package app.expenses.loader;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Sets the month label to the full month name and four-digit year of calendar, in US English.
 */
public final class SetMonthLabelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransactionHistoryFragment2 fragment;
    public final Calendar calendar;

    public SetMonthLabelCoroutine(TransactionHistoryFragment2 fragment, Calendar calendar, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.calendar = calendar;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation copy = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        ((SetMonthLabelCoroutine) copy).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetMonthLabelCoroutine(fragment, calendar, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // getTime is read when the body runs, so any change made to the same Calendar object
        // before then shows in the label.
        fragment.getBinding().txtMonth.setText(new SimpleDateFormat("MMMM yyyy", Locale.US).format(calendar.getTime()));
        return Unit.INSTANCE;
    }
}
