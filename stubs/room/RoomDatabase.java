package room;

/** Stand-in: androidx.room.RoomDatabase under this name (v1.v_2 implements it). */
public interface RoomDatabase {
    void assertNotSuspendingTransaction();
}
