package z;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Stand-in: the shrunk name of CoordinatorLayout.Behavior&lt;View&gt;; the real callbacks hand on to
 * the renamed f (layoutDependsOn), u (onStartNestedScroll) and p (onNestedPreScroll, dx dropped).
 */
public class b_2 extends CoordinatorLayout.Behavior<View> {
    public b_2() {
    }

    /** The shrunk no-argument constructor as the code calls it. */
    public b_2(int unused) {
    }

    public boolean f(CoordinatorLayout parent, View child, View dependency) {
        return false;
    }

    public boolean u(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes) {
        return false;
    }

    public void p(CoordinatorLayout coordinatorLayout, View child, View target, int dy, int[] consumed) {
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return f(parent, child, dependency);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes) {
        return u(coordinatorLayout, child, directTargetChild, target, axes);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        p(coordinatorLayout, child, target, dy, consumed);
    }
}
