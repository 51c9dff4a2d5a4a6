package d3;

/** Stand-in: the shrunk MPAndroidChart PieData. */
public final class e_2 extends b_2 {
}
