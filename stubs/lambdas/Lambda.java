package lambdas;

/** Stand-in: kotlin.jvm.internal.Lambda under another package. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
