package functions;

/** Stand-in: kotlin.jvm.functions.Function2 under another name (an implementer is a real Function2). */
public interface ContinuationFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
