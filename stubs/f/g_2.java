package f;

import android.view.View;

import dialog.DialogParams;

/** Stand-in: the shrunk name of AlertController.AlertParams (j = mView); one object with dialog.DialogParams. */
public class g_2 extends DialogParams {
    public View getJ() {
        return view;
    }

    public void setJ(View j) {
        view = j;
    }
}
