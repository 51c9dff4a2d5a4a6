package v1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Stand-in: the shrunk name of androidx.room.RoomSQLiteQuery (final, so wrapped). c = acquire,
 * K / bindString take (value, index), the real bindString's arguments swapped; t = bindNull,
 * d = release. The readable SqlStatement names extend it.
 */
public class z_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    protected z_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static z_2 c(String sql, int argCount) {
        return new z_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public final void K(String value, int index) {
        query.bindString(index, value);
    }

    public final void bindString(String value, int index) {
        query.bindString(index, value);
    }

    public final void t(int index) {
        query.bindNull(index);
    }

    public final void bindNull(int index) {
        query.bindNull(index);
    }

    public final void d() {
        query.release();
    }

    public final void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
