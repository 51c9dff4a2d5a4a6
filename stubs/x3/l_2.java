package x3;

/** Stand-in: the shrunk Mobile Ads LoadAdError (c = message). */
public final class l_2 {
    public final Object c;

    public l_2(String message) {
        this.c = message;
    }
}
