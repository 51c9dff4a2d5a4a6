package k2;

import androidx.work.Data;

/** Stand-in: the shrunk name of androidx.work.Data (c = EMPTY). */
public final class f_2 {
    public static final Data c = Data.EMPTY;

    private f_2() {
    }
}
