package signin;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Stand-in: the renamed gms sign-in Storage (account = the last signed-in account, as t4.k_2 keeps it). */
public final class AccountStorage {
    private static final AccountStorage INSTANCE = new AccountStorage();

    public GoogleSignInAccount account;

    private AccountStorage() {
    }

    public static AccountStorage getInstance(Context context) {
        synchronized (INSTANCE) {
            INSTANCE.account = t4.k_2.a(context).b;
        }
        return INSTANCE;
    }
}
