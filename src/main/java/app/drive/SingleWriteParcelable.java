/*
 * Base for parcelables whose subclasses supply writeContents, while writeToParcel sets a flag
 * before delegating, so a second write of the same instance fails checkState.
 */
package app.drive;

import android.os.Parcel;

import parcelable.SafeParcelable;

import util.ViewFinder;

public abstract class SingleWriteParcelable extends SafeParcelable {
    /**
     * Transient, so Java serialization leaves it out; it is set before writeContents runs, so a
     * failed write still counts as the one write.
     */
    public volatile transient boolean writing = false;


    public abstract void writeContents(
            Parcel parcel, int i);


    // May be written only once
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        ViewFinder.checkState(!this.writing);
        this.writing = true;
        writeContents(parcel, i);
    }
}
