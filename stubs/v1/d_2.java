package v1;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in: Room's entity adapters as R8 merged them. u = EntityDeletionOrUpdateAdapter.handle;
 * t = EntityInsertionAdapter.insert, run through a real insertion adapter with the same query and
 * binding.
 */
public abstract class d_2 extends persistence.EntityAdapter<Object> {
    private final EntityInsertionAdapter<Object> insertion;

    public d_2(RoomDatabase database) {
        super(database);
        insertion = new EntityInsertionAdapter<Object>(database) {
            @Override
            protected String createQuery() {
                return d_2.this.createQuery();
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                d_2.this.bind(statement, entity);
            }
        };
    }

    public final void t(Object entity) {
        insertion.insert(entity);
    }

    public final int u(Object entity) {
        return handle(entity);
    }
}
