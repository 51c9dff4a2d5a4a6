/*
 * Coroutine body that updates the day label of a TransactionHistoryFragment2 from a start date
 * held in a shared ObjectRef. create builds a fresh instance over the same fragment and reference,
 * and invoke runs that instance's body at once; the body finishes without suspending.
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
 * Sets the day label to the start date, such as "05 March". Locale.US keeps English month names on any
 * device.
 */
public final class SetDateLabelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransactionHistoryFragment2 fragment;
    public final ObjectRef fromDate;

    public SetDateLabelCoroutine(TransactionHistoryFragment2 fragment, Continuation completion, ObjectRef fromDate) {
        super(2, completion);
        this.fragment = fragment;
        this.fromDate = fromDate;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation copy = create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        ((SetDateLabelCoroutine) copy).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SetDateLabelCoroutine(fragment, completion, fromDate);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The reference is read at run time, so the Date stored in it last is the one shown. The
        // element is cast to Date, so the reference must hold a Date by the time this runs.
        fragment.getBinding().txtTitleDayWeek.setText("" + new SimpleDateFormat("dd MMMM", Locale.US).format((Date) fromDate.element));
        return Unit.INSTANCE;
    }
}
