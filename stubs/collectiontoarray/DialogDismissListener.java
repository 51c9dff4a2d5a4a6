package collectiontoarray;

/** Stand-in: kotlin.jvm.internal.Ref.IntRef under another name (value = element). */
public final class DialogDismissListener {
    public int value;
}
