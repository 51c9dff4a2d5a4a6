package w4;

/** Stand-in: the shrunk gms GoogleApi.Settings (c = DEFAULT_SETTINGS). */
public class e_2 {
    public static final e_2 c = new e_2();

    protected e_2() {
    }
}
