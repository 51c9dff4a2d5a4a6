package persistence;

/** Stand-in: androidx.room.RoomDatabase under this name (v1.v_2 implements it). */
public interface RoomDatabase {
    /** assertNotMainThread. */
    void checkThread();

    void beginTransaction();

    /** setTransactionSuccessful. */
    void markSuccessful();

    void endTransaction();
}
