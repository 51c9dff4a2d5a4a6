package functions;

/** Stand-in: kotlin.jvm.functions.Function2 under another package (an implementer is a real Function2). */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
