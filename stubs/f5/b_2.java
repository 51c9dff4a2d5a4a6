package f5;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/** Stand-in: the shrunk Drive sign-in options (the account Drive works for). */
public class b_2 {
    public final GoogleSignInAccount account;

    public b_2(GoogleSignInAccount account) {
        this.account = account;
    }
}
