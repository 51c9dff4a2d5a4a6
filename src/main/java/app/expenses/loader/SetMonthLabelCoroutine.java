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
 * Sets label j to the full month name and four-digit year of calendar, in US English.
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
    public final Object invoke(Object obj, Object obj2) {
        // Runs a fresh copy at once with Unit and always returns Unit.
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((SetMonthLabelCoroutine) create).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the same Calendar, so the label shows its state at run time.
        return new SetMonthLabelCoroutine(fragment, calendar, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fragment.getBinding().txtMonth.setText(new SimpleDateFormat("MMMM yyyy", Locale.US).format(calendar.getTime()));
        return Unit.INSTANCE;
    }
}
