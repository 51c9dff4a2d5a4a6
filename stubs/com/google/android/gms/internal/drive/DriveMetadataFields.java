package com.google.android.gms.internal.drive;

import com.google.android.gms.drive.metadata.MetadataField;

/** Stand-in for the holder of Drive's DRIVE_ID metadata field, which the library does not name publicly. */
public final class DriveMetadataFields {
    public static final MetadataField DRIVE_ID = new MetadataField("driveId") {
    };

    private DriveMetadataFields() {
    }
}
