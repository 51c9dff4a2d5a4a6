package z5;

/** Stand-in: the shrunk name of the gms OnSuccessListener (c = onSuccess). */
public interface e_2 {
    void c(Object result);
}
