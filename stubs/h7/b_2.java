package h7;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import v1.u_2;

/** Stand-in: k = Room.databaseBuilder. */
public final class b_2 {
    private b_2() {
    }

    public static <T extends RoomDatabase> u_2 k(Context context, Class<T> klass, String name) {
        return new u_2(Room.databaseBuilder(context, klass, name));
    }
}
