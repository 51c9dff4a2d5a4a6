package com.ixvirex.money.budget.wallet.manager.finance.tracker.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

/**
 * Moves its child off screen and back in step with nested vertical scrolling.
 */
public final class BottomNavigationBehavior extends CoordinatorLayout.Behavior<View> {
    public BottomNavigationBehavior() {
    }

    /**
     * Used when the behavior is declared in layout XML; context and attrs are not read.
     */
    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super();
    }

    @Override
    public final boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof FrameLayout;
    }

    // Only vertical nested scrolls are followed.
    @Override
    public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes) {
        // A scroll that reports both axes fails this exact comparison.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    // Slides the bar out while scrolling down and back in while scrolling up.
    @Override
    public final void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        // A dy of 0 leaves the bar in place. Nothing is written to consumed, so the scrolling view
        // keeps the whole distance.
        if (dy < 0) {
            child.animate().translationY(0.0F);
        } else if (dy > 0) {
            child.animate().translationY((float)child.getHeight());
        }

    }
}
