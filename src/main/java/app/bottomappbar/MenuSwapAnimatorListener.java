/*
 * Listens to a BottomAppBar menu animation and, unless it was cancelled, swaps in any pending menu
 * and then calls the bar's M with the stored view, position and animate flag. The canceled flag is
 * set in onAnimationCancel, which an Animator calls before onAnimationEnd, so a cancelled run
 * skips the end work.
 */
package app.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Finishes a menu animation of a BottomAppBar unless the animation was cancelled.
 */
public final class MenuSwapAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar appBar;
    public final ActionMenuView menuView;
    public final int menuPosition;
    public final boolean animateMenu;
    public boolean canceled;

    public MenuSwapAnimatorListener(
            BottomAppBar appBar, ActionMenuView menuView, int menuPosition, boolean animateMenu) {
        this.appBar = appBar;
        this.menuView = menuView;
        this.menuPosition = menuPosition;
        this.animateMenu = animateMenu;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (!canceled) {
            boolean replacedAfterMenuChange = false;
            int pendingMenuResId = appBar.J0;
            // Swap in the pending menu, if any.
            if (pendingMenuResId != 0) {
                replacedAfterMenuChange = true;
                // J0 is reset to 0 first, 0 meaning no pending menu, so a later end does not swap
                // in the same menu again.
                appBar.J0 = 0;
                appBar.getMenu().clear();
                appBar.n(pendingMenuResId);
            }
            appBar.M(menuView, menuPosition, animateMenu, replacedAfterMenuChange);
        }
    }
}
