/*
 * Copies every element a CursorHolder's iterator yields, in order, into a new ArrayList and
 * returns what Intrinsics.toReadOnlyList gives for it; an empty source yields an empty list.
 */
package iterables;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import checks.Intrinsics;

public abstract class CollectionSupport extends ChainBase {
    public static List toList(CursorHolder iterable) {
        ArrayList list = new ArrayList<>();
        Iterator<?> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return Intrinsics.toReadOnlyList(list);
    }
}
