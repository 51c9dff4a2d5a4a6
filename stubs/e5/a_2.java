package e5;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Stand-in: a shrunk name of ViewBindings (z = findChildViewById). */
public final class a_2 {
    private a_2() {
    }

    public static View z(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
