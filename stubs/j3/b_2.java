package j3;

/** Stand-in: the shrunk MPAndroidChart MPPointF (b = x, c = y; d = the shared zero point). */
public final class b_2 {
    public static final b_2 d = new b_2(0);

    public float b;
    public float c;

    public b_2(int unused) {
    }
}
