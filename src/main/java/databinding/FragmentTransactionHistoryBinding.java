/*
 * Binds fragment_transaction_history's views into one holder, either through the constructor or
 * through inflate. inflate builds the view tree and finds each child by id. It checks all ten ids
 * before constructing, so a missing view fails at once with the resource name instead of leaving a
 * null field. The income/expense strip and the list area become their own bindings through
 * ServiceComponent.bind and CategoryDao.bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import messaging.ServiceComponent;
import storage.CategoryDao;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

/**
 * View binding of fragment_transaction_history, built by TransactionHistoryFragment and
 * TransactionHistoryFragment2: the period button, the day/week and month bars with their labels
 * and arrows, the income/expense strip (layoutIED) and the list (layoutRecyclerView).
 */
public final class FragmentTransactionHistoryBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatButton btnPeriod;
    public final LinearLayout layoutDayWeekView;
    public final ServiceComponent layoutIED;
    public final LinearLayout layoutMonthView;
    public final CategoryDao layoutRecyclerView;
    public final MyTextView txtIconBefore;
    public final MyTextView txtIconNext;
    public final MyTextView txtTitle;
    public final MyTextView txtMonth;
    public final MyTextView txtTitleDayWeek;

    public FragmentTransactionHistoryBinding(RelativeLayout root, AppCompatButton btnPeriod, LinearLayout layoutDayWeekView,
            ServiceComponent layoutIED, LinearLayout layoutMonthView, CategoryDao layoutRecyclerView, MyTextView txtIconBefore,
            MyTextView txtIconNext, MyTextView txtTitle, MyTextView txtMonth, MyTextView txtTitleDayWeek) {
        this.root = root;
        this.btnPeriod = btnPeriod;
        this.layoutDayWeekView = layoutDayWeekView;
        this.layoutIED = layoutIED;
        this.layoutMonthView = layoutMonthView;
        this.layoutRecyclerView = layoutRecyclerView;
        this.txtIconBefore = txtIconBefore;
        this.txtIconNext = txtIconNext;
        this.txtTitle = txtTitle;
        this.txtMonth = txtMonth;
        this.txtTitleDayWeek = txtTitleDayWeek;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters. The caller must
     * add the returned root to the hierarchy itself, as a fragment does by returning it from
     * onCreateView.
     */
    public static FragmentTransactionHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_transaction_history, parent, false);
        // The ids run in constructor order after root, and each views[n] is cast by its index
        // below. Adding or reordering an id needs the same change in that constructor call.
        int[] ids = {R.id.btnPeriod, R.id.layoutDayWeekView, R.id.layoutIED, R.id.layoutMonthView, R.id.layoutRecyclerView,
                R.id.txtIconBefore, R.id.txtIconNext, R.id.txtTitle, R.id.txtMonth, R.id.txtTitleDayWeek};
        View[] views = new View[ids.length];
        for (int n = 0; n < ids.length; n++) {
            // Searches the inflated tree for the id. A view absent from the layout gives null.
            views[n] = ViewBindings.findChildViewById(root, ids[n]);
            if (views[n] == null) {
                // Stops at the first missing id. For example, if txtMonth were absent, the message
                // would end with that id's full resource name from getResourceName.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[n])));
            }
        }
        // The casts are by index only. A view of another class under a listed id throws
        // ClassCastException here, not the NullPointerException above.
        return new FragmentTransactionHistoryBinding((RelativeLayout) root, (AppCompatButton) views[0], (LinearLayout) views[1],
                ServiceComponent.bind(views[2]), (LinearLayout) views[3], CategoryDao.bind(views[4]), (MyTextView) views[5],
                (MyTextView) views[6], (MyTextView) views[7], (MyTextView) views[8], (MyTextView) views[9]);
    }
}
