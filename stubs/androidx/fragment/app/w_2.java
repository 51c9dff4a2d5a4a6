package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in: the shrunk name of FragmentActivity. It sits under AppCompatActivity here (so the
 * AppCompatActivity stand-ins extend it); field O stands for mFragments (O.n() =
 * getSupportFragmentManager()).
 */
public class w_2 extends AppCompatActivity {
    public final Fragments O = new Fragments();

    /** FragmentController as the code reads it: n() = getSupportFragmentManager(). */
    public final class Fragments {
        public FragmentManager n() {
            return getSupportFragmentManager();
        }
    }
}
