package messaging;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

import backend.Footer;
import backend.Header;
import backend.Response;

import reporting.ProcessInfo;

import app.ads.delegate.Client;
import util.ViewFinder;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Four untyped slots whose meaning depends on which constructor or factory filled them. Each
 * method casts the slots to its own types, so calling a method on an instance built for another
 * purpose throws ClassCastException.
 */
final public class ServiceComponent implements factory.ComponentProvider, inject.Supplier {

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
        MyTextView myTextView = (MyTextView) ViewFinder.findChildView(rootView, R.id.txtTotalExp);
        if (myTextView != null) {
            MyTextView myTextView2 = (MyTextView) ViewFinder.findChildView(rootView, R.id.txtTotalIn);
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
     * Every missing property is collected before throwing, so one exception lists them all, e.g. "
     * pid importance". Slot order differs from argument order: first is processName, third is pid,
     * fourth is importance, second is defaultProcess.
     */
    public ProcessInfo buildProcessInfo() {
        String str = "";
        if (((String) this.firstValue) == null) {
            str = " processName";
        }
        if (((Integer) this.thirdValue) == null) {
            str = str + " pid";
        }
        if (((Integer) this.fourthValue) == null) {
            str = androidx.activity.h_2.r(str, " importance");
        }
        if (((Boolean) this.secondValue) == null) {
            str = androidx.activity.h_2.r(str, " defaultProcess");
        }
        if (str.isEmpty()) {
            return new ProcessInfo((String) this.firstValue, (Integer) this.thirdValue, (Integer) this.fourthValue, (Boolean) this.secondValue);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    @Override
    public final Object provide() {
        // The first and third suppliers are invoked here. The second and fourth are only handed to
        // inject.LazySuppliers.of.
        Object header = ((inject.Supplier) this.firstValue).provide();
        inject.LazyValue lazyValue = inject.LazySuppliers.of((inject.Supplier) this.secondValue);
        Object footer = ((inject.Supplier) this.thirdValue).provide();
        inject.LazySuppliers.of((inject.Supplier) this.fourthValue);
        return new Response((Header) header, lazyValue, (Footer) footer);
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

    /**
     * Each slot is a provider resolved on every call, so each call builds a new Registry.
     */
    @Override
    public Object get() {
        return new runtime.Registry((Executor) ((provider.Provider) this.firstValue).get(), (Client) ((provider.Provider) this.secondValue).get(), (runtime.Storage) ((provider.Provider) this.thirdValue).get(), (sync.Settings) ((provider.Provider) this.fourthValue).get());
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


    // Builds the emoji char array and the lookup index from the metadata list.
    public ServiceComponent(Typeface typeface, emoji.Metadata metadata) {
        this.fourthValue = typeface;
        this.firstValue = metadata;

        this.thirdValue = new androidx.emoji2.text.x_2(1024);
        emoji.Table metadataTable = (emoji.Metadata) this.firstValue;

        // The lookup returns 0 when field 6 is absent, which gives an empty char array and no
        // entries.
        int fieldOffset = metadataTable.lookupField(6);
        int length;
        if (fieldOffset != 0) {
            int vectorOffset = fieldOffset + metadataTable.position;
            // The stored int is relative to its own position. The first int at the resulting start
            // is the element count.
            int vectorStart = metadataTable.buffer.getInt(vectorOffset) + vectorOffset;
            length = metadataTable.buffer.getInt(vectorStart);
        } else {
            length = 0;
        }
        // Two chars are reserved per entry because a codepoint may need a surrogate pair. For
        // example, 3 entries give char[6], and entry 2 writes at index 4.
        this.secondValue = new char[length * 2];
        emoji.Table entriesTable = (emoji.Metadata) this.firstValue;

        // The same field is read again. The count matches length, so index * 2 stays inside the
        // array.
        int entriesOffset = entriesTable.lookupField(6);
        int count;
        if (entriesOffset != 0) {
            int vectorOffset = entriesOffset + entriesTable.position;
            int vectorStart = entriesTable.buffer.getInt(vectorOffset) + vectorOffset;
            count = entriesTable.buffer.getInt(vectorStart);
        } else {
            count = 0;
        }
        for (int index = 0; index < count; index++) {
            androidx.emoji2.text.q_2 entry = new androidx.emoji2.text.q_2(this, index);
            emoji.Table entryTable = entry.c();
            int codepointOffset = entryTable.lookupField(4);
            // An absent codepoint field writes codepoint 0. A BMP codepoint fills only the first
            // of its two chars and leaves the second as '\0'.
            Character.toChars(codepointOffset != 0 ? entryTable.buffer.getInt(codepointOffset + entryTable.position) : 0, (char[]) this.secondValue, index * 2);
            // Must hold before b() - 1 is used as the end index. A zero length would pass -1.
            preconditions.Checks.check("invalid metadata codepoint length", entry.b() > 0);
            ((androidx.emoji2.text.x_2) this.thirdValue).a(entry, 0, entry.b() - 1);
        }
    }
}
