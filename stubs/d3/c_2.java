package d3;

import java.util.List;

import j3.b_2;

/** Stand-in: the shrunk MPAndroidChart DataSet (a = colours, b = value colours, c = label, d = axis, l = text size, n = entries, o/p = max/min). */
public class c_2 implements g3.a_2 {
    public List<Integer> a;
    public List<Integer> b;
    public String c;
    public int d;
    public boolean e;
    public int g;
    public float h;
    public float i;
    public boolean j;
    public b_2 k;
    public float l;
    public boolean m;
    public List<g_2> n;
    public float o;
    public float p;
    public float q;
    public float r;
}
