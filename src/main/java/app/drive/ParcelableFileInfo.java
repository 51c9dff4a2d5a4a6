/*
 * Mutable record of a path, a type, two names, a mode and a shared flag. equals and hashCode look
 * only at primaryName, type, mode and shared, so path and secondaryName never affect equality.
 * writeToParcel normalizes values on the way out: out-of-range types and modes become -1, and
 * primaryName is dropped for those types.
 */
package app.drive;

import android.os.Parcel;
import android.os.Parcelable;

import helpers.CursorUtil;

import java.util.Arrays;

import parcelable.SafeParcelable;

public final class ParcelableFileInfo extends SafeParcelable {
    public static final Parcelable.Creator<ParcelableFileInfo> CREATOR = new DriveParcelCreator(3);

    public String path;
    public int type;
    public String primaryName;
    public String secondaryName;
    public int mode;
    public boolean shared;


    @Override
    public final boolean equals(Object obj) {

        // Null and other classes are rejected before the identity shortcut.
        if (obj == null || obj.getClass() != ParcelableFileInfo.class) {
            return false;
        }
        if (this == obj) {
            return true;
        }

        var parcelableFileInfo = (ParcelableFileInfo) obj;
        // Compares the stored values, not the normalized ones, so two objects with types 5 and 6
        // and otherwise equal fields are unequal even though both write type -1.
        return CursorUtil.equal(
                   this.primaryName, parcelableFileInfo.primaryName)
                   && this.type == parcelableFileInfo.type
                   && this.mode
                   == parcelableFileInfo.mode && this.shared
                   == parcelableFileInfo.shared;
    }


    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects hash alike.
        return Arrays.hashCode(new Object[]{
                this.primaryName,
                Integer.valueOf(this.type),
                Integer.valueOf(this.mode),
                Boolean.valueOf(this.shared)
        });
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int w = CursorUtil.beginHeader(parcel, 20293);
        int i = -1;
        // Only types 256..258 carry a primary name; other types are written as -1
        int i2 = this.type;
        // Example: type 5 with name "a" writes a null name and type -1, while type 257 writes "a"
        // and 257.
        if (
                i2 != 256 && i2 != 257 && i2 != 258) {
            CursorUtil.writeString(parcel, 2, null);
        } else {
            CursorUtil.writeString(parcel, 2, this.primaryName);
        }
        int i3 = this.type;
        if (i3 != 256 && i3 != 257 && i3 != 258) {
            i3 = -1;
        }
        CursorUtil.writeHeader(parcel, 3, 4);
        parcel.writeInt(i3);
        // path and secondaryName are written as stored, whatever the type.
        CursorUtil.writeString(parcel, 4, this.path);
        CursorUtil.writeString(parcel, 5, this.secondaryName);
        // Modes outside 0..3 are written as -1
        int i4 = this.mode;
        // Example: mode 2 is written as 2, while mode 7 is left at the initial -1.
        if (i4 == 0 || i4 == 1 || i4 == 2 || i4 == 3) {
            i = i4;
        }
        CursorUtil.writeHeader(parcel, 6, 4);
        parcel.writeInt(i);
        CursorUtil.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.shared ? 1 : 0);
        CursorUtil.finishHeader(parcel, w);
    }
}
