package d3;

/** Stand-in: the shrunk MPAndroidChart PieDataSet (s = slice space, t = selection shift, the rest value-line styling). */
public final class f_2 extends c_2 {
    public float s;
    public float t;
    public int u;
    public int v;
    public int w;
    public float x;
    public float y;
    public float z;
    public float A;
    public boolean B;
}
