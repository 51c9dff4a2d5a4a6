/*
 * Immutable holder of a ParcelFileDescriptor, a generation and version number, a DriveId, a flag
 * and a label. Its only behaviour is writing them to a parcel as numbered fields 2, 3, 4, 5, 7 and
 * 8; number 6 is skipped.
 */
package app.drive;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import factory.CreatorFactory;

import helpers.CursorUtil;

import parcelable.SafeParcelable;

public final class DriveFileDescriptor extends SafeParcelable {
    public static final Parcelable.Creator<DriveFileDescriptor> CREATOR = new CreatorFactory(29);

    public final ParcelFileDescriptor fileDescriptor;
    public final int generation;
    public final int version;
    public final DriveId driveId;
    public final boolean enabled;
    public final String label;


    public DriveFileDescriptor(
            ParcelFileDescriptor fileDescriptor,
            int generation,
            int version,
            DriveId driveId,
            boolean enabled,
            String label
    ) {
        this.fileDescriptor = fileDescriptor;
        this.generation = generation;
        this.version = version;
        this.driveId = driveId;
        this.enabled = enabled;
        this.label = label;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int w = CursorUtil.beginHeader(parcel, 20293);
        // The file descriptor and DriveId are written as nested parcelables, and the caller's
        // flags are passed on to each.
        CursorUtil.writeParcelable(parcel, 2, fileDescriptor, flags);
        CursorUtil.writeHeader(parcel, 3, 4);
        parcel.writeInt(generation);
        CursorUtil.writeHeader(parcel, 4, 4);
        parcel.writeInt(version);
        CursorUtil.writeParcelable(parcel, 5, driveId, flags);
        CursorUtil.writeHeader(parcel, 7, 4);
        // The boolean is stored as the int 1 or 0 under a four-byte-sized header like the other
        // ints.
        parcel.writeInt(enabled ? 1 : 0);
        CursorUtil.writeString(parcel, 8, label);
        CursorUtil.finishHeader(parcel, w);
    }
}
