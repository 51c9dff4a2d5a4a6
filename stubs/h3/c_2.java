package h3;

/** Stand-in: the shrunk MPAndroidChart OnChartValueSelectedListener; the shrunk app kept none of its methods. */
public interface c_2 {
}
