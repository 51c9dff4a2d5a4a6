/*
 * Parcelable value holding a name, a sequence number and a revision. It writes them as numbered
 * fields between beginObjectHeader and finishObjectHeader and is recreated through CREATOR.
 */
package drive.fields;

import android.os.Parcel;
import android.os.Parcelable;

import creators.CreatorFactory;
import parcelables.ParcelableBase;
import support.CursorUtil;

public final class EntryInfo extends ParcelableBase {

    public static final Parcelable.Creator<EntryInfo> CREATOR = new CreatorFactory(15);

    public final String name;
    public final long sequence;
    public final int revision;

    /**
     * Arguments come in revision, sequence, name order, which is the reverse of the parcel field
     * order.
     */
    public EntryInfo(int revision, long sequence, String name) {
        super();
        this.name = name;
        this.sequence = sequence;
        this.revision = revision;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field numbers 2, 3 and 4 and their order must match what the creator reads back.
        int startPos = CursorUtil.beginObjectHeader(dest, 20293);
        CursorUtil.writeString(dest, 2, name);
        // Each fixed-size field gets a header carrying its byte length: 64/8 = 8 for the long and
        // 32/8 = 4 for the int.
        CursorUtil.writeHeader(dest, 3, Long.SIZE / Byte.SIZE);
        dest.writeLong(sequence);
        CursorUtil.writeHeader(dest, 4, Integer.SIZE / Byte.SIZE);
        dest.writeInt(revision);
        CursorUtil.finishObjectHeader(dest, startPos);
    }
}
