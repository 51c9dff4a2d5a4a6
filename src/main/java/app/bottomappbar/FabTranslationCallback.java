package app.bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;

import util.DbUtil;

/**
 * The alignment mode is fixed at construction. G is called only at hide time, so the offset
 * reflects the bar's state at that moment.
 */
public final class FabTranslationCallback extends DbUtil {

    public final int alignmentMode;
    public final BottomAppBar appBar;

    public FabTranslationCallback(BottomAppBar appBar, int alignmentMode) {
        super(0);
        this.appBar = appBar;
        this.alignmentMode = alignmentMode;
    }

    @Override
    public final void onHidden(com.google.android.material.floatingactionbutton.FloatingActionButton fab) {
        // Move the hidden button to the position for the alignment mode, then bring it back.
        fab.setTranslationX(appBar.G(alignmentMode));

        fab.k(new BottomAppBarSyncCallback(this), true);
    }
}
