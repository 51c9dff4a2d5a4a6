package w4;

/** Stand-in for the gms TaskApiCall: one call a GoogleApi carries out, giving the task's result. */
public interface TaskApiCall {
    Object a(f_2 api) throws Exception;
}
