package clicks;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Stand-in: the Material Snackbar MainActivity shows once a downloaded update is ready to install
 * (its text was lost in shrinking). of = make(view, text, LENGTH_INDEFINITE), setOnNavigationClick
 * = setAction, apply = show.
 */
public final class ToolbarHelper {
    private final Snackbar snackbar;

    private ToolbarHelper(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static ToolbarHelper of(View view) {
        return new ToolbarHelper(Snackbar.make(view, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE));
    }

    public void setOnNavigationClick(View.OnClickListener listener) {
        snackbar.setAction("RESTART", listener);
    }

    public void apply() {
        snackbar.show();
    }
}
