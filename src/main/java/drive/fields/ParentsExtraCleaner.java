/*
 * Cleaner for the key "parentsExtraHolder". It closes a nested DataHolder stored under that key in
 * a Bundle taken from the outer holder, then removes the entry.
 */
package drive.fields;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

public final class ParentsExtraCleaner implements Cleaner {

    @Override
    public final String getKey() {
        return "parentsExtraHolder";
    }

    @Override
    public final void clean(DataHolder dataHolder) {
        Bundle bundle = dataHolder.C;
        if (bundle != null) {
            // Locking on the holder keeps two concurrent clean calls from both closing the nested
            // holder.
            synchronized (dataHolder) {
                DataHolder extraHolder = (DataHolder) bundle.getParcelable("parentsExtraHolder");
                if (extraHolder != null) {
                    extraHolder.close();
                    // Removing the key after closing means a repeated clean finds nothing and does
                    // nothing.
                    bundle.remove("parentsExtraHolder");
                }
            }
        }

    }

    public ParentsExtraCleaner() {
    }
}
