package e5;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Stand-in: ViewBindings under another name (findChildViewById). */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
