/*
 * Coroutine body that writes the week-range label of a TransactionHistoryFragment2 from start and
 * end dates held in two shared ObjectRefs. Both references are read only when the body runs, so
 * each must hold a Date by then. create rebuilds an instance over the same references, and invoke
 * runs it straight through.
 */
package app.expenses.loader;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.internal.Ref.ObjectRef;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Sets the day label in the form "Week of 03 to 09 Mar"; only the end date shows a month.
 */
public final class SetWeekLabelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransactionHistoryFragment2 fragment;
    public final ObjectRef fromDate;
    public final ObjectRef toDate;

    public SetWeekLabelCoroutine(TransactionHistoryFragment2 fragment, ObjectRef fromDate, ObjectRef toDate, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation copy = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        ((SetWeekLabelCoroutine) copy).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetWeekLabelCoroutine(fragment, fromDate, toDate, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // For a week that crosses a month end, only the later month appears, as in "Week of 29 to
        // 04 Apr", because the start date is formatted with "dd" alone.
        fragment.getBinding().txtTitleDayWeek.setText("Week of " + new SimpleDateFormat("dd", Locale.US).format((Date) fromDate.element) + " to " + new SimpleDateFormat("dd MMM", Locale.US).format((Date) toDate.element));
        return Unit.INSTANCE;
    }
}
