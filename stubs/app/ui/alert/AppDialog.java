package app.ui.alert;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/** Stand-in: appcompat AlertDialog under another name. */
public class AppDialog extends AlertDialog {
    public AppDialog(Context context) {
        super(context);
    }
}
