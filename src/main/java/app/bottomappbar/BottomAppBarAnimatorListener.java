package app.bottomappbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;
    public final BottomAppBar appBar;

    public BottomAppBarAnimatorListener(BottomAppBar appBar, int mode) {
        this.mode = mode;
        this.appBar = appBar;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Mode 0 and any unknown mode fall through to the empty adapter method, so nothing happens
        // when they end.
        switch (mode) {
            case 1:
                appBar.w0 = null;
                break;
            case 2:
                BottomAppBar bottomAppBar = appBar;
                bottomAppBar.K0 = false;
                bottomAppBar.x0 = null;
                break;
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                BottomAppBar bottomAppBar = appBar;
                if (!bottomAppBar.K0) {
                    bottomAppBar.I(bottomAppBar.y0, bottomAppBar.L0);
                    break;
                }
                break;
            // Nothing to do when these animations start.
            case 1:
                break;
            case 2:
                break;
            default:
                BottomAppBar bottomAppBar2 = appBar;
                bottomAppBar2.Q0.onAnimationStart(animation);

                FloatingActionButton fab = bottomAppBar2.D();
                if (fab != null) {
                    fab.setTranslationX(BottomAppBar.y(bottomAppBar2));
                }
                break;
        }
    }
}
