package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Nine view slots in constructor order, used for two layouts: fragment_home (HomeFragment) and
 * item_header (MonthSummaryFragment).
 */
public final class LayoutBinding implements ViewBinding {
    public final Object root;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;

    public LayoutBinding(Object root, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth) {
        this.root = root;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
