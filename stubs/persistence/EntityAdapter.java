package persistence;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/** Stand-in: androidx.room.EntityDeletionOrUpdateAdapter under this name. */
public abstract class EntityAdapter<T> extends EntityDeletionOrUpdateAdapter<T> {
    public EntityAdapter(RoomDatabase database) {
        super(database);
    }
}
