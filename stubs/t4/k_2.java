package t4;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Stand-in: the shrunk gms sign-in Storage (a = getInstance, b = the last signed-in account, always none). */
public final class k_2 {
    private static final k_2 INSTANCE = new k_2();

    public GoogleSignInAccount b;

    private k_2() {
    }

    public static k_2 a(Context context) {
        return INSTANCE;
    }
}
