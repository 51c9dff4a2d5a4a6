package messaging;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

import java.util.ArrayDeque;

/**
 * Four untyped slots whose meaning depends on which constructor or factory filled them. Each
 * method casts the slots to its own types, so calling a method on an instance built for another
 * purpose throws ClassCastException. As a view binding, root is the root view, container the
 * root again or the ad banner, primary and secondary the two parts the screen reads: the income
 * and expense totals of layout_in_ex_display (bind), the content and toolbar bindings of
 * activity_category_expenses, the list and search-bar bindings of contentIconsList. The
 * permission checks cache their answers in container and primary.
 */
final public class ServiceComponent {

    public static ServiceComponent instance = null;
    public Object root;
    public Object container;
    public Object primary;
    public Object secondary;

    public ServiceComponent(Object root, Object container, Object primary, Object secondary) {
        this.root = root;
        this.container = container;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The root is cast to RelativeLayout and stored in both root and container.
     * txtTotalExp is checked before txtTotalIn, so the exception names the first view that is
     * missing.
     */
    public static ServiceComponent bind(View rootView) {
        RelativeLayout root = (RelativeLayout) rootView;
        MyTextView txtTotalExp = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.txtTotalExp);
        if (txtTotalExp != null) {
            MyTextView txtTotalIn = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.txtTotalIn);
            if (txtTotalIn != null) {
                return new ServiceComponent(root, root, txtTotalExp, txtTotalIn);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.txtTotalIn)));
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.txtTotalExp)));
        }
    }

    /**
     * Created lazily in mode 0, which leaves root, container and primary null and secondary an
     * empty ArrayDeque. Synchronization keeps concurrent first calls from creating two instances.
     */
    public static synchronized ServiceComponent getInstance() {

        if (instance == null) {
            instance = new ServiceComponent(0);
        }
        return instance;
    }

    /**
     * primary caches the result, and null means not yet checked. A permission granted after
     * the first call is never seen. A result of 0 is PackageManager.PERMISSION_GRANTED.
     */
    public boolean hasNetworkStatePermission(Context context) {
        if (this.primary == null) {
            this.primary = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED);
        }
        // The message is logged only when the tag is loggable at level 3 (DEBUG).
        if (!((Boolean) this.primary).booleanValue() && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.primary).booleanValue();
    }

    /**
     * Same caching as the network check, but stored in container.
     */
    public boolean hasWakeLockPermission(Context context) {
        if (this.container == null) {
            this.container = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED);
        }
        if (!((Boolean) this.container).booleanValue() && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.container).booleanValue();
    }

    // Modes 1 and 5 leave every value unset.
    public ServiceComponent(int mode) {
        if (mode != 1 && mode != 5) {
            this.root = null;
            this.container = null;
            this.primary = null;
            this.secondary = new ArrayDeque();
        }
    }

}
