package base;

import androidx.appcompat.app.ActionBar;

/** Stand-in: appcompat ActionBar under another name (showHomeUp = setDisplayHomeAsUpEnabled(true), setTitle), handing on to it. */
public final class ActionBarController {
    public final ActionBar actionBar;

    public ActionBarController(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** Wraps getSupportActionBar()'s result; null stays null. */
    public static ActionBarController of(ActionBar actionBar) {
        return actionBar == null ? null : new ActionBarController(actionBar);
    }

    public void showHomeUp() {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }
}
