package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messaging.ServiceComponent;
import storage.CategoryDao;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;

/**
 * Eleven view slots (an app class under a shrunk name) used for two layouts.
 * b(...) binds fragment_transaction_history: a root, b period button, c layoutDayWeekView,
 * d income/expense strip (ServiceComponent), e month bar, f list binding (storage.CategoryDao),
 * g/h previous/next arrows, i section title, j month label, k date or week label.
 * ExpensesHomeActivity builds it for content_expenses_home: a root, b frame_container,
 * c frameContainerRecent, d layoutCategory, e recycler_recent, f stateful, g tabLayout,
 * h txtCurrentBalance, i txtIconCategory, j txtIconCatet, k viewPagerHeader.
 */
public final class FragmentTransactionHistoryBinding implements ViewBinding {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;
    public final Object k;

    public FragmentTransactionHistoryBinding(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j, Object k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    @Override
    public View getRoot() {
        return (View) a;
    }

    public static FragmentTransactionHistoryBinding b(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
        int[] ids = {R.id.btnPeriod, R.id.layoutDayWeekView, R.id.layoutIED, R.id.layoutMonthView, R.id.layoutRecyclerView,
                R.id.txtIconBefore, R.id.txtIconNext, R.id.txtTitle, R.id.txtMonth, R.id.txtTitleDayWeek};
        View[] views = new View[ids.length];
        for (int n = 0; n < ids.length; n++) {
            views[n] = ViewBindings.findChildViewById(root, ids[n]);
            if (views[n] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[n])));
            }
        }
        return new FragmentTransactionHistoryBinding(root, views[0], views[1], ServiceComponent.bind(views[2]), views[3], CategoryDao.bind(views[4]),
                views[5], views[6], views[7], views[8], views[9]);
    }
}
