package f;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.w_2;

/** Stand-in: the shrunk name of AppCompatActivity (B = setSupportActionBar, z = getSupportActionBar). */
public class n_2 extends w_2 {
    public void B(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public b_2 z() {
        return b_2.of(getSupportActionBar());
    }
}
