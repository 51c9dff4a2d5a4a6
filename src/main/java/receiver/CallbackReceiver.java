/*
 * Abstract BroadcastReceiver whose static counter, starting at 1, and SparseArray registry are
 * shared by every subclass and instance.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

public abstract class CallbackReceiver extends BroadcastReceiver {
    public static int nextId = 1;
    public static final SparseArray registry = new SparseArray();
}
