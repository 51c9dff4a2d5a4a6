package dialog;

import android.content.Context;

/** Stand-in: appcompat AlertDialog under another name; the same object as app.ui.alert.AppDialog. */
public class AppDialog extends app.ui.alert.AppDialog {
    public AppDialog(Context context) {
        super(context);
    }
}
