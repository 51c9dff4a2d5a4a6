/*
 * Presents a DataHolder's rows, reusing a single DataRow while the same index is asked for again.
 * On release, every registered cleaner first works on the still-open holder, and then the holder
 * is closed.
 */
package app.drive;

import buffers.BufferBase;

import com.google.android.gms.common.data.DataHolder;

import drive.fields.Cleaner;
import drive.fields.FieldRegistry;

import java.util.Collection;

import rows.DataRow;

public final class DriveMetadataBuffer extends BufferBase {
    public DataRow cachedCursor;

    public final DataRow getCursor(int i) {
        DataRow row = this.cachedCursor;
        // Only one row is cached, so alternating between two indices creates a new DataRow on
        // every call.
        if (row == null || row.rowIndex != i) {
            row = new DataRow(this.dataHolder, i);
            this.cachedCursor = row;
        }
        return row;
    }

    @Override
    public final void release() {
        DataHolder dataHolder = this.dataHolder;
        if (dataHolder != null) {
            for (Cleaner cleaner : (Collection<Cleaner>) FieldRegistry.cleaners.values()) {
                cleaner.clean(dataHolder);
            }
        }
        // Closing comes after the cleaners so they never see a closed holder; with a null holder,
        // release does nothing.
        if (dataHolder != null) {
            dataHolder.close();
        }
    }

    public DriveMetadataBuffer(DataHolder dataHolder) {
        super(dataHolder);
    }
}
