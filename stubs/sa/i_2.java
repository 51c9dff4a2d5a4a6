package sa;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in: the shrunk name of kotlin.collections.CollectionsKt (r0 = toList). */
public final class i_2 {
    private i_2() {
    }

    public static List r0(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
