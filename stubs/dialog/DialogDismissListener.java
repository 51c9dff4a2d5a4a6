package dialog;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.w_2;

/** Stand-in: AppCompatActivity under another name (setToolbar = setSupportActionBar, getCompatActionBar = getSupportActionBar). */
public class DialogDismissListener extends w_2 {
    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public f.b_2 getCompatActionBar() {
        return getSupportActionBar() == null ? null : new f.b_2(getSupportActionBar());
    }
}
