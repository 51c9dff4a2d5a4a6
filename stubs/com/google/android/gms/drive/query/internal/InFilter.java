package com.google.android.gms.drive.query.internal;

import com.google.android.gms.drive.metadata.MetadataField;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.Filter;

import java.util.Collection;
import java.util.Map;

/** Stand-in for the gms InFilter (the row's collection holds the given values). */
public final class InFilter implements Filter {
    private final MetadataBundle bundle;

    public InFilter(MetadataBundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public boolean matches(Map<String, Object> row) {
        // Gms filters have no matches method; the Drive service applies them.
        for (Map.Entry<MetadataField, Object> entry : bundle.values.entrySet()) {
            Object held = row.get(entry.getKey().name);
            if (!(held instanceof Collection) || !((Collection<?>) held).containsAll((Collection<?>) entry.getValue())) {
                return false;
            }
        }
        return true;
    }
}
