package t4;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Stand-in: the shrunk gms sign-in Storage (a = getInstance, b = the last signed-in account, kept in the app's preferences). */
public final class k_2 {
    private static final k_2 INSTANCE = new k_2();

    public GoogleSignInAccount b;

    private SharedPreferences prefs;

    private k_2() {
    }

    public static k_2 a(Context context) {
        synchronized (INSTANCE) {
            INSTANCE.prefs = context.getApplicationContext().getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
            String email = INSTANCE.prefs.getString("email", null);
            INSTANCE.b = email == null ? null : new GoogleSignInAccount(email, INSTANCE.prefs.getString("displayName", null));
        }
        return INSTANCE;
    }

    public synchronized void saveDefaultGoogleSignInAccount(GoogleSignInAccount account) {
        prefs.edit().putString("email", account.getEmail()).putString("displayName", account.getDisplayName()).commit();
        b = account;
    }
}
