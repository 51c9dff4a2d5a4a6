/*
 * Holds the views of a backup and restore screen under a RelativeLayout root, all passed into the
 * constructor already found. The class only stores them and returns the root. Each field is public
 * and final, so the activity reads the buttons, the account name field, the progress bar and the
 * flipper directly.
 */
package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewbinding.ViewBinding;

/** View binding of activity_backup_restore, built by BackupRestoreActivity. */
public final class ActivityBackupRestoreBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final Button btnBack;
    public final Button btnDoneRestore;
    public final Button btnNext;
    public final Button btnSkipBackup;
    public final EditText edtAccountName;
    public final LinearLayout layoutLocalStorageSelect;
    public final ProgressBar progress;
    public final TextView txtIconDrive;
    public final TextView txtIconLocal;
    public final TextView txtIconLocalSelect;
    public final TextView txtTitle3;
    /**
     * A ViewFlipper shows one of its children at a time; which child is shown is chosen through
     * this field.
     */
    public final ViewFlipper viewFlipper;

    public ActivityBackupRestoreBinding(RelativeLayout rootView, Button btnBack, Button btnDoneRestore, Button btnNext,
            Button btnSkipBackup, EditText edtAccountName, LinearLayout layoutLocalStorageSelect, ProgressBar progress,
            TextView txtIconDrive, TextView txtIconLocal, TextView txtIconLocalSelect, TextView txtTitle3,
            ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDoneRestore = btnDoneRestore;
        this.btnNext = btnNext;
        this.btnSkipBackup = btnSkipBackup;
        this.edtAccountName = edtAccountName;
        this.layoutLocalStorageSelect = layoutLocalStorageSelect;
        this.progress = progress;
        this.txtIconDrive = txtIconDrive;
        this.txtIconLocal = txtIconLocal;
        this.txtIconLocalSelect = txtIconLocalSelect;
        this.txtTitle3 = txtTitle3;
        this.viewFlipper = viewFlipper;
    }

    /**
     * Returns RelativeLayout rather than View, so callers need no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
