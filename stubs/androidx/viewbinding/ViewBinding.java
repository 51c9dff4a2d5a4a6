package androidx.viewbinding;

import android.view.View;

/** Stand-in for androidx.viewbinding.ViewBinding (not served). */
public interface ViewBinding {
    View getRoot();
}
