package tutorial;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Stand-in: Material's Snackbar under the name the home screen uses ("an update has been
 * downloaded", action "restart"); make/setAction/show hand on to the real Snackbar.
 */
public final class TutorialBuilder {
    private final Snackbar snackbar;

    private TutorialBuilder(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static TutorialBuilder make(View view) {
        return new TutorialBuilder(Snackbar.make(view, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE));
    }

    public TutorialBuilder setAction(View.OnClickListener listener) {
        snackbar.setAction("RESTART", listener);
        return this;
    }

    public void show() {
        snackbar.show();
    }
}
