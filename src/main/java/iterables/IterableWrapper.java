/*
 * Lets a DelimitedSequence, held as a CursorHolder, be used as a Java Iterable; each iterator()
 * call goes straight to the source.
 */
package iterables;

import app.text.DelimitedSequence;

import java.util.Iterator;

public final class IterableWrapper implements Iterable {
    public final CursorHolder source;

    public IterableWrapper(DelimitedSequence source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return source.iterator();
    }
}
