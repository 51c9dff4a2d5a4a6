package z5;

/** Stand-in: the shrunk name of the gms TaskExecutors (a = MAIN_THREAD). */
public final class j_2 {
    public static final p_2 a = new p_2();

    private j_2() {
    }
}
