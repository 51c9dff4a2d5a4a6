package d3;

import java.util.List;

/** Stand-in: the shrunk MPAndroidChart ChartData (a..h = value bounds, i = data sets). */
public class b_2 {
    public float a;
    public float b;
    public float c;
    public float d;
    public float e;
    public float f;
    public float g;
    public float h;
    public List i;
}
