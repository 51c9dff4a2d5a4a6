package v1;

import androidx.room.RoomOpenHelper;

/** Stand-in: the shrunk name of androidx.room.RoomOpenHelper. */
public class y_2 extends RoomOpenHelper {
    public y_2(b_2 configuration, RoomOpenHelper.Delegate delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }
}
