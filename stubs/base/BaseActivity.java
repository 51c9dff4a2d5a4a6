package base;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.w_2;

/** Stand-in: AppCompatActivity under another name (setToolbar = setSupportActionBar, getTitleBar = getSupportActionBar). */
public class BaseActivity extends w_2 {
    public void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public TitleBar getTitleBar() {
        return getSupportActionBar() == null ? null : new TitleBar(getSupportActionBar());
    }
}
