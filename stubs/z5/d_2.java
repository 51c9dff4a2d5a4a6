package z5;

/** Stand-in: the shrunk name of the gms OnFailureListener (e = onFailure). */
public interface d_2 {
    void e(Exception exception);
}
