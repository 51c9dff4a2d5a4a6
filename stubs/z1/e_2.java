package z1;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Stand-in: the shrunk name of SupportSQLiteOpenHelper (wrapped): M = getWritableDatabase. */
public final class e_2 {
    public final SupportSQLiteOpenHelper helper;

    public e_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public SupportSQLiteDatabase M() {
        return helper.getWritableDatabase();
    }
}
