package e5;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Stand-in: a shrunk name R8 gave both ViewBindings (z = findChildViewById) and gms Preconditions (n = checkNotNull). */
public final class a_2 {
    private a_2() {
    }

    public static View z(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Preconditions.checkNotNull(reference, errorMessage). */
    public static <T> T n(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
