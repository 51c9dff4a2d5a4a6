/*
 * Parcelable saved state for a pager that holds a position and the adapter's saved Parcelable
 * along with the superclass state.
 */
package pager;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.measurement.d2;

import state.SavedStateBase;

import widget.StateCreator;

public final class FragmentPagerSavedState extends SavedStateBase {
    public static final Parcelable.Creator<FragmentPagerSavedState> CREATOR = new StateCreator(7);
    public Parcelable adapterState;
    public ClassLoader loader;
    public int position;
    public FragmentPagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // A null loader falls back to this class's own class loader, which is also kept in loader.
        if (classLoader == null) {
            classLoader = FragmentPagerSavedState.class.getClassLoader();
        }
        // The read order must match writeToParcel, which writes superState, then position, then
        // adapterState.
        this.position = parcel.readInt();
        this.adapterState = parcel.readParcelable(classLoader);
        this.loader = classLoader;
    }

    @Override
    public final String toString() {
        // Builds "FragmentPager.SavedState{" plus the identity hash in hex and " position=", then
        // passes that with position and "}" to d2.l.
        return d2.l(new StringBuilder("FragmentPager.SavedState{")
                .append(Integer.toHexString(System.identityHashCode(this))).append(" position="), this.position, "}");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int arg1) {
        parcel.writeParcelable(this.superState, arg1);
        parcel.writeInt(this.position);
        parcel.writeParcelable(this.adapterState, arg1);
    }

    public FragmentPagerSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
