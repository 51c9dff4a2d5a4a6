/*
 * Immutable holder of three strings, written to a parcel as fields 1, 2 and 3 in order between
 * beginHeader and finishHeader.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import creators.IndexedCreator;

import helpers.CursorUtil;

import parcelable.SafeParcelable;

public final class StringTriple extends SafeParcelable {
    public static final Parcelable.Creator<StringTriple> CREATOR = new IndexedCreator(10);

    public final String first;
    public final String second;
    public final String third;


    public StringTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int w = CursorUtil.beginHeader(parcel, 20293);
        // Each string is passed as stored, null included. Numbering starts at 1 here, while the
        // app.drive parcelables start at 2.
        CursorUtil.writeString(parcel, 1, first);
        CursorUtil.writeString(parcel, 2, second);
        CursorUtil.writeString(parcel, 3, third);
        CursorUtil.finishHeader(parcel, w);
    }
}
