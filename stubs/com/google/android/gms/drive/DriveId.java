package com.google.android.gms.drive;

/** Stand-in for the gms DriveId: the id of a file or folder in the local Drive folder (A = resource type, 1 = folder). */
public final class DriveId {
    public final String id;
    public final int A;

    public DriveId(String id, int resourceType) {
        this.id = id;
        this.A = resourceType;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DriveId && ((DriveId) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
