package androidx.fragment.app;

/** Stand-in: the shrunk name of FragmentManager; it holds the real one, which the transaction and pager stand-ins use. */
public final class l0_2 {
    public final FragmentManager manager;

    public l0_2(FragmentManager manager) {
        this.manager = manager;
    }
}
