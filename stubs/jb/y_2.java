package jb;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in: shrunk kotlinx.coroutines facade (a = CoroutineScope(context), z = launch). */
public final class y_2 {
    private y_2() {
    }

    public static ob.e_2 a(CoroutineContext context) {
        return new ob.e_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    public static Job z(CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
