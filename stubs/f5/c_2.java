package f5;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;

/** Stand-in: the shrunk gms Drive entry (a = the account check, e = API_CONNECTIONLESS); the local account holds the Drive scope. */
public class c_2 {
    public static final androidx.activity.result.c_2 e = new androidx.activity.result.c_2("Drive.API_CONNECTIONLESS");

    protected c_2() {
    }

    public static void a(GoogleSignInAccount account) {
        Preconditions.checkNotNull(account, "Account cannot be null");
    }
}
