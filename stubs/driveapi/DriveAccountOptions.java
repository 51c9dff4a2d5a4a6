package driveapi;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Stand-in: the renamed Drive sign-in options (f5.b_2). */
public final class DriveAccountOptions extends f5.b_2 {
    public DriveAccountOptions(GoogleSignInAccount account) {
        super(account);
    }
}
