package collectiontoarray;

/** Stand-in: kotlin.jvm.internal.Ref.ObjectRef under another name (value = element). */
public final class ResultHolder {
    public Object value;
}
