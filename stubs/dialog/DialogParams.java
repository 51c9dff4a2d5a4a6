package dialog;

import android.view.View;

/** Stand-in: AlertController.AlertParams under another name (view = mView, cancelable = mCancelable). */
public class DialogParams {
    public View view;
    public boolean cancelable = true;
}
