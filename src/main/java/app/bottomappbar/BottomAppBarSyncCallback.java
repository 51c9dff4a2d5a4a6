package app.bottomappbar;

import util.DbUtil;

/**
 * Keeps the callback that created it. Showing the button needs no further step.
 */
public final class BottomAppBarSyncCallback extends DbUtil {

    public final FabTranslationCallback translationCallback;

    public BottomAppBarSyncCallback(FabTranslationCallback translationCallback) {
        super(0);
        this.translationCallback = translationCallback;
    }

    @Override
    public final void onShown() {
        // Nothing left to do once the button is shown again.
    }
}
