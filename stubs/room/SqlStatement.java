package room;

import androidx.room.RoomSQLiteQuery;

/** Stand-in: androidx.room.RoomSQLiteQuery under this name (see v1.z_2). */
public final class SqlStatement extends v1.z_2 {
    private SqlStatement(RoomSQLiteQuery query) {
        super(query);
    }

    public static SqlStatement acquire(String sql, int argCount) {
        return new SqlStatement(RoomSQLiteQuery.acquire(sql, argCount));
    }
}
