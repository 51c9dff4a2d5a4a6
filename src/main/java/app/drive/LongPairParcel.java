/*
 * Immutable pair of long values that writes itself to a parcel as field 2 followed by field 3,
 * each header immediately followed by its long.
 */
package app.drive;

import android.os.Parcel;
import android.os.Parcelable;

import helpers.CursorUtil;

import parcelable.SafeParcelable;

public final class LongPairParcel extends SafeParcelable {
    public static final Parcelable.Creator<LongPairParcel> CREATOR = new DriveParcelCreator(0);

    public final long first;
    public final long second;


    /**
     * Unlike ChangeSequenceNumber, any long value is accepted here, including -1.
     */
    public LongPairParcel(
             long first,
             long second
    ) {
        this.first = first;
        this.second = second;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int w = CursorUtil.beginHeader(parcel, 20293);
        CursorUtil.writeHeader(parcel, 2, 8);
        parcel.writeLong(first);
        CursorUtil.writeHeader(parcel, 3, 8);
        parcel.writeLong(second);
        CursorUtil.finishHeader(parcel, w);
    }
}
