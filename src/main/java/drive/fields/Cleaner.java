package drive.fields;

import com.google.android.gms.common.data.DataHolder;

/**
 * Cleans up data kept under a key in a {@link DataHolder}.
 */
public interface Cleaner {

    /**
     * Key this cleaner is registered under. It must be unique across the registry.
     */
    String getKey();

    void clean(DataHolder dataHolder);
}
