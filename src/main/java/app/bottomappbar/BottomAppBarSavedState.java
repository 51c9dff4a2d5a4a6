/*
 * Saves and restores the bar's menu id and whether the button is attached, through a Parcel,
 * across state saving.
 */
package app.bottomappbar;

import android.os.Parcel;
import android.os.Parcelable;

import state.SavedStateBase;

import widget.ParcelCreator;

public final class BottomAppBarSavedState extends SavedStateBase {
    public int menuId;
    public boolean fabAttached;
    
    public static final Parcelable.Creator<BottomAppBarSavedState> CREATOR =
            new ParcelCreator(9);

    public BottomAppBarSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        menuId = in.readInt();
        // The boolean travels as an int, 1 for true and 0 for false; reads must keep the order the
        // writer uses.
        fabAttached = in.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
        out.writeInt(menuId);
        out.writeInt(fabAttached ? 1 : 0);
    }

    public BottomAppBarSavedState(Parcelable superState) {
        super(superState);
    }
}
