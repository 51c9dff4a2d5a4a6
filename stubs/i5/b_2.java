package i5;

import com.google.android.gms.internal.drive.v0_2;

import drive.fields.i_2;

/** Stand-in: the shrunk gms SearchableField (a = TITLE, b = PARENTS). */
public final class b_2 {
    public static final v0_2 a = new v0_2("title");
    public static final i_2 b = new i_2("parents");

    private b_2() {
    }
}
