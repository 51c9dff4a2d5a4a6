package drive.fields;

import com.google.android.gms.drive.metadata.MetadataField;

/** Stand-in: the shrunk gms collection metadata field (PARENTS). */
public final class i_2 extends MetadataField {
    public i_2(String name) {
        super(name);
    }
}
