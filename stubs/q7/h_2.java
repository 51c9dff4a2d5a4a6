package q7;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in: the shrunk name of kotlin.jvm.internal.Intrinsics; each member hands on to it. */
public final class h_2 {
    private h_2() {
    }

    public static void j(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void W(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** kotlin.ResultKt.throwOnFailure. */
    public static void V(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** CollectionsKt.optimizeReadOnlyList. */
    public static List M(List list) {
        return CollectionsKt.optimizeReadOnlyList(list);
    }
}
