package collectiontoarray;

/** Stand-in: kotlin.jvm.internal.Ref.ObjectRef under another name (final there, so a holder of its own). */
public final class ObjectRef {
    public Object element;
}
