package f;

import androidx.appcompat.app.ActionBar;

/** Stand-in: the shrunk name of appcompat ActionBar (t = setDisplayHomeAsUpEnabled, w = setTitle), handing on to it. */
public final class b_2 {
    public final ActionBar actionBar;

    public b_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    static b_2 of(ActionBar actionBar) {
        return actionBar == null ? null : new b_2(actionBar);
    }

    public void t(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void w(CharSequence title) {
        actionBar.setTitle(title);
    }
}
