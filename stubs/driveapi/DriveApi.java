package driveapi;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Stand-in: the renamed gms Drive entry (validateAccount = f5.c_2.a, API = f5.c_2.e). */
public final class DriveApi extends f5.c_2 {
    public static final androidx.activity.result.c_2 API = e;

    private DriveApi() {
    }

    public static void validateAccount(GoogleSignInAccount account) {
        a(account);
    }
}
