package j5;

/** Stand-in: the shrunk gms query Operator (y = EQUALS). */
public final class n_2 {
    public static final n_2 y = new n_2();

    private n_2() {
    }
}
