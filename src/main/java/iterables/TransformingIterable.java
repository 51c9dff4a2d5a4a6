/*
 * Pairs an upstream DelimitedSequence with a TransformFunction, held as CursorHolder and
 * Transformer. Each iterator() call returns a new u1_2 built around this object, so separate
 * iterations get separate iterator instances.
 */
package iterables;

import functions.Transformer;

import androidx.datastore.preferences.protobuf.u1_2;

import app.text.DelimitedSequence;

import java.util.Iterator;

import transforms.TransformFunction;

public final class TransformingIterable implements CursorHolder {
    public final Transformer transform;
    public final CursorHolder upstream;

    public TransformingIterable(DelimitedSequence upstream, TransformFunction transform) {
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return new u1_2(this);
    }
}
