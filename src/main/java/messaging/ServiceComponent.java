package messaging;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Four untyped slots whose meaning depends on which constructor or factory filled them. Each
 * method casts the slots to its own types, so calling a method on an instance built for another
 * purpose throws ClassCastException.
 */
final public class ServiceComponent {

    public static ServiceComponent instance = null;
    public Object firstValue;
    public Object secondValue;
    public Object thirdValue;
    public Object fourthValue;

    public ServiceComponent(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    /**
     * The root is cast to RelativeLayout and stored in both the first and second slots.
     * txtTotalExp is checked before txtTotalIn, so the exception names the first view that is
     * missing.
     */
    public static ServiceComponent bind(View rootView) {
        RelativeLayout relativeLayout = (RelativeLayout) rootView;
        MyTextView myTextView = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.txtTotalExp);
        if (myTextView != null) {
            MyTextView myTextView2 = (MyTextView) ViewBindings.findChildViewById(rootView, R.id.txtTotalIn);
            if (myTextView2 != null) {
                return new ServiceComponent(relativeLayout, relativeLayout, myTextView, myTextView2);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(relativeLayout.getResources().getResourceName(R.id.txtTotalIn)));
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.txtTotalExp)));
        }
    }

    /**
     * Created lazily in mode 0, which leaves the first three slots null and the fourth an empty
     * ArrayDeque. Synchronization keeps concurrent first calls from creating two instances.
     */
    public static synchronized ServiceComponent getInstance() {

        if (instance == null) {
            instance = new ServiceComponent(0);
        }
        return instance;
    }

    /**
     * The third slot caches the result, and null means not yet checked. A permission granted after
     * the first call is never seen. A result of 0 is PackageManager.PERMISSION_GRANTED.
     */
    public boolean hasNetworkStatePermission(Context context) {
        if (this.thirdValue == null) {
            this.thirdValue = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0);
        }
        // The message is logged only when the tag is loggable at level 3 (DEBUG).
        if (!((Boolean) this.thirdValue).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.ACCESS_NETWORK_STATE this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.thirdValue).booleanValue();
    }

    /**
     * Same caching as the network check, but stored in the second slot.
     */
    public boolean hasWakeLockPermission(Context context) {
        if (this.secondValue == null) {
            this.secondValue = Boolean.valueOf(context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0);
        }
        if (!((Boolean) this.secondValue).booleanValue() && Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Missing Permission: android.permission.WAKE_LOCK this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return ((Boolean) this.secondValue).booleanValue();
    }

    // Modes 1 and 5 leave every value unset.
    public ServiceComponent(int mode) {
        if (mode != 1 && mode != 5) {
            this.firstValue = null;
            this.secondValue = null;
            this.thirdValue = null;
            this.fourthValue = new ArrayDeque();
        }
    }

}
