package base;

import androidx.appcompat.app.ActionBar;

/** Stand-in: appcompat ActionBar under another name (setHomeShown, setTitleText), handing on to it. */
public final class TitleBar {
    public final ActionBar actionBar;

    public TitleBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setHomeShown(boolean shown) {
        actionBar.setDisplayHomeAsUpEnabled(shown);
    }

    public void setTitleText(CharSequence title) {
        actionBar.setTitle(title);
    }
}
