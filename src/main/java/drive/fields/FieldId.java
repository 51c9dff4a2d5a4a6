/*
 * Immutable pair of a FieldKey and a name that is compared by value and written to a Parcel as
 * fields 2 and 3 inside an object header. key must be non-null; name may be null.
 */
package drive.fields;

import android.os.Parcel;
import android.os.Parcelable;

import creators.CreatorFactory;
import metadata.FieldKey;
import parcelables.ParcelableBase;
import support.CursorUtil;

import java.util.Arrays;

public final class FieldId extends ParcelableBase {
    public static final Parcelable.Creator<FieldId> CREATOR = new CreatorFactory(12);
    public final FieldKey key;
    public final String name;

    public FieldId(FieldKey key, String name) {
        super();
        if (key == null) {
            throw new NullPointerException("key");
        }

        this.key = key;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (other != null && other.getClass() == FieldId.class) {
            FieldId id = (FieldId) other;
            // name may be null, so both parts are compared through CursorUtil.equal rather than by
            // calling equals on a possibly null name.
            return CursorUtil.equal(key, id.key) && CursorUtil.equal(name, id.name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two parts that equals compares, so equal ids hash alike; Arrays.hashCode
        // also accepts a null name.
        return Arrays.hashCode(new Object[]{key, name});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int startPos = CursorUtil.beginObjectHeader(dest, 20293);
        // The key is written with the caller's flags, so the nested parcelable write honours them.
        CursorUtil.writeParcelable(dest, 2, key, flags);
        CursorUtil.writeString(dest, 3, name);
        CursorUtil.finishObjectHeader(dest, startPos);
    }
}
