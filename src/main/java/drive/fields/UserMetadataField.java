/*
 * Reads a user entry from a DataHolder row spread over five columns named "<field>.<part>", with
 * variant, set by the constructor, selecting behaviour. Variant 0 treats a row as having a value
 * only when its permissionId column is present and non-null, and builds a UserMetadata from all
 * five columns. Variant 1 defers hasValue to the parent and refuses reads. Both constructors use
 * DateField's four-argument constructor, so Bundle storage takes the parcelable branch.
 */
package drive.fields;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.UserMetadata;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

/**
 * {@code variant} 0 reads a user from columns prefixed with the field name; 1 is the write-only thumbnail field.
 */
public final class UserMetadataField extends DateField {
    public final int variant;

    public UserMetadataField(String fieldName) {
        // The five qualified column names are passed as the required columns, with no optional
        // ones.
        super(fieldName, Arrays.asList(qualify(fieldName, "permissionId"), qualify(fieldName,
                "displayName"), qualify(fieldName, "picture"), qualify(fieldName, "isAuthenticatedUser"),
                qualify(fieldName, "emailAddress")), Collections.emptyList(), 6000000);
        variant = 0;
    }

    /**
     * Joins the prefix and suffix with a dot, so qualify("a", "picture") gives "a.picture"; the
     * StringBuilder size is only a capacity hint.
     */
    public static String qualify(String prefix, String suffix) {
        int prefixLength = androidx.activity.h_2.j(prefix, 1);
        int length = suffix.length() + prefixLength;
        return new StringBuilder(length).append(prefix).append(".").append(suffix).toString();
    }

    @Override
    public final boolean hasValue(DataHolder dataHolder, int rowIndex, int colIndex) {
        if (variant == 0) {
            String column = qualify(this.name, "permissionId");
            // The column's presence is checked first, so a holder without this field's columns
            // reports no value instead of reading a missing column.
            if (dataHolder.z.containsKey(column)) {
                String checkedColumn = qualify(this.name, "permissionId");
                dataHolder.T(checkedColumn, rowIndex);
                // Only the permissionId cell decides whether a value exists; the other four
                // columns are not consulted.
                if (!dataHolder.A[colIndex].isNull(rowIndex, dataHolder.z.getInt(checkedColumn))) {
                    return true;
                }
            }
            return false;
        } else {
            return super.hasValue(dataHolder, rowIndex, colIndex);
        }
    }

    @Override
    public final Object readFromHolder(DataHolder holder, int rowIndex, int colIndex) {
        if (variant != 0) {
            throw new IllegalStateException("Thumbnail field is write only");
        } else {
            String permissionId = holder.getString(qualify(this.name, "permissionId"), rowIndex, colIndex);
            String displayName;
            Boolean isAuthenticated;
            String emailAddress;
            String pictureUrl;
            UserMetadata metadata;
            // A null permissionId means there is no user, so null is returned without reading the
            // other columns.
            if (permissionId != null) {
                displayName = holder.getString(qualify(this.name, "displayName"), rowIndex, colIndex);
                pictureUrl = holder.getString(qualify(this.name, "picture"), rowIndex, colIndex);
                isAuthenticated = holder.O(qualify(this.name, "isAuthenticatedUser"), rowIndex, colIndex);
                emailAddress = holder.getString(qualify(this.name, "emailAddress"), rowIndex, colIndex);

                metadata = new UserMetadata(permissionId, displayName, pictureUrl, isAuthenticated, emailAddress);
            } else {
                metadata = null;
            }
            return metadata;
        }
    }

    /**
     * Thumbnail variant with the fixed name "thumbnail" and the given sets; readFromHolder throws
     * for it.
     */
    public UserMetadataField(Set set, Set set2) {
        super("thumbnail", set, set2, 4400000);
        variant = 1;
    }
}
