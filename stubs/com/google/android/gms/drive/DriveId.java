package com.google.android.gms.drive;

/** Stand-in for the gms DriveId: the id of a file or folder in the local Drive folder. */
public final class DriveId {
    public static final int RESOURCE_TYPE_FILE = 0;
    public static final int RESOURCE_TYPE_FOLDER = 1;

    public final String id;
    private final int resourceType;

    public DriveId(String id, int resourceType) {
        this.id = id;
        this.resourceType = resourceType;
    }

    public int getResourceType() {
        return resourceType;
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
