package v1;

import androidx.room.RoomDatabase;

/**
 * Stand-in: the shrunk name of RoomDatabase.Builder. j = true asks for allowMainThreadQueries,
 * k is the journal mode's ordinal + 1, b = build.
 */
public final class u_2 {
    public final RoomDatabase.Builder<?> builder;
    public boolean j;
    public int k;

    public u_2(RoomDatabase.Builder<?> builder) {
        this.builder = builder;
    }

    public RoomDatabase b() {
        if (j) {
            builder.allowMainThreadQueries();
        }
        if (k > 0) {
            builder.setJournalMode(RoomDatabase.JournalMode.values()[k - 1]);
        }
        return builder.build();
    }
}
