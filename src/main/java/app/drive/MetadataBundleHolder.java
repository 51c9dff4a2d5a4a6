/*
 * Keeps its own MetadataBundle over a new Bundle copied from the given bundle's x, so later puts
 * or removes on the source bundle don't show up here.
 */
package app.drive;

import android.os.Bundle;

import com.google.android.gms.drive.metadata.internal.MetadataBundle;

public final class MetadataBundleHolder {
    public final MetadataBundle metadata;

    static {
        new MetadataBundleHolder(new MetadataBundle(new Bundle()));
    }


    public MetadataBundleHolder(MetadataBundle metadataBundle) {
        this.metadata = new MetadataBundle(new Bundle(metadataBundle.x));
    }
}
