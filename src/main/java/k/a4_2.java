package k;

/**
 * The contentCategory binding (see views.ActivityBindingWrapper) under the shrunk name
 * PayeeListActivity casts to: A is the list binding, C the search-bar binding.
 */
public class a4_2 {
    public final Object A;
    public final Object C;

    protected a4_2(Object A, Object C) {
        this.A = A;
        this.C = C;
    }
}
