package c3;

/** Stand-in: the shrunk MPAndroidChart Legend (c = y offset, e = text colour, g/h/i = orientation and alignments, j = draw inside, o/p = entry spaces, w = word wrap). */
public final class d_2 {
    public float c;
    public int e;
    public int g;
    public int h;
    public int i;
    public boolean j;
    public float o;
    public float p;
    public boolean w;
}
