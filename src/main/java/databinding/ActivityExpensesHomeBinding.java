package databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_expenses_home (an app class under a shrunk name), built by
 * ExpensesHomeActivity. Slots: a root, b appBar, c drawerLayout (the root again),
 * d floatingBtnAdd, e content (databinding.FragmentTransactionHistoryBinding), f navHeader (bindings.NavHeaderBinding),
 * g recyclerViewMenu, h toolbar.
 */
public final class ActivityExpensesHomeBinding implements ViewBinding {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;

    public ActivityExpensesHomeBinding(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    @Override
    public View getRoot() {
        return (View) a;
    }
}
