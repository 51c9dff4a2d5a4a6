package functions;

/** Stand-in: kotlin.jvm.functions.Function1 under another package (an implementer is a real Function1). */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
