/*
 * A class here, unlike gms, where DriveResource is an interface.
 */
package com.google.android.gms.drive;

/** Stand-in for the gms DriveResource. */
public class DriveResource {
    private final DriveId driveId;

    public DriveResource(DriveId driveId) {
        this.driveId = driveId;
    }

    public DriveId getDriveId() {
        return driveId;
    }
}
