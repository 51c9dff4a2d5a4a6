package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in: androidx.viewbinding.ViewBindings (not served on Maven Central), as the library writes it. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** Like findViewById, but only below the direct children of rootView. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
