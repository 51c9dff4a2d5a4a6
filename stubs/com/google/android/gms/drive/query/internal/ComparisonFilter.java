package com.google.android.gms.drive.query.internal;

import com.google.android.gms.drive.metadata.MetadataField;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.query.Filter;

import java.util.Map;

/** Stand-in for the gms ComparisonFilter (only EQUALS is used). */
public final class ComparisonFilter implements Filter {
    private final MetadataBundle bundle;

    /**
     * Ignores the operator and always tests equality, which the real filter does only for EQUALS.
     */
    public ComparisonFilter(Operator operator, MetadataBundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public boolean matches(Map<String, Object> row) {
        for (Map.Entry<MetadataField, Object> entry : bundle.values.entrySet()) {
            if (!entry.getValue().equals(row.get(entry.getKey().name))) {
                return false;
            }
        }
        return true;
    }
}
