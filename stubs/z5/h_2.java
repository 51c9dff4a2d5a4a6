package z5;

/** Stand-in: the shrunk name of the gms Task type; r_2 is the one kind of task there is. */
public abstract class h_2 {
}
