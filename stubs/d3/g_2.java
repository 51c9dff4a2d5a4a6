package d3;

/** Stand-in: the shrunk MPAndroidChart PieEntry (x = value, y = attached data, A = label). */
public final class g_2 {
    public float x;
    public Object y;
    public float z;
    public String A;
}
