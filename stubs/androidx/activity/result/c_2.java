package androidx.activity.result;

/** Stand-in: a shrunk name R8 gave the gms Api descriptor (here only Drive's API). */
public final class c_2 {
    public final String name;

    public c_2(String name) {
        this.name = name;
    }
}
