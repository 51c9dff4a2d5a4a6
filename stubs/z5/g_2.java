package z5;

/** Stand-in: the shrunk name of the gms SuccessContinuation (o = then: the next task from a result). */
public interface g_2 {
    r_2 o(Object result) throws Exception;
}
