package com.google.android.gms.drive;

/** Stand-in for the gms DriveFolder. */
public final class DriveFolder extends DriveResource {
    public DriveFolder(DriveId id) {
        super(id);
    }
}
