/*
 * Defines four Drive OAuth scopes and a client descriptor named "Drive.API_CONNECTIONLESS", all
 * created once in the static initializer. It also checks that a signed-in account holds at least
 * one of those scopes before Drive is used.
 */
package app.drive;

import androidx.activity.result.c_2;

import app.ads.delegate.MultiTypeDelegate;

import builders.ClientBuilder;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.HashSet;

import util.ViewFinder;

public abstract class DriveScopes {
    public static final Scope SCOPE_FILE;
    public static final Scope SCOPE_APPDATA;
    public static final Scope SCOPE_FULL;
    public static final Scope SCOPE_APPS;
    public static final c_2 CLIENT;

    static {
        MultiTypeDelegate delegate = new MultiTypeDelegate();
        ClientBuilder builder = new ClientBuilder(6);
        SCOPE_FILE = new Scope("https://www.googleapis.com/auth/drive.file", 1);
        SCOPE_APPDATA = new Scope("https://www.googleapis.com/auth/drive.appdata", 1);
        SCOPE_FULL = new Scope("https://www.googleapis.com/auth/drive", 1);
        SCOPE_APPS = new Scope("https://www.googleapis.com/auth/drive.apps", 1);
        CLIENT = new c_2("Drive.API_CONNECTIONLESS", builder, delegate);
    }

    /**
     * Fails on a null account before its scopes are read, then passes if any one of the four
     * scopes is present.
     */
    public static void checkDriveScope(GoogleSignInAccount googleSignInAccount) {
        ViewFinder.checkNotNull(googleSignInAccount);
        HashSet singletonSet = googleSignInAccount.O();
        // When none of the four scopes is in the account's set, checkCondition is given the
        // explanatory message; holding one scope, such as only drive.appdata, is enough to pass.
        ViewFinder.checkCondition(
                "You must request a Drive scope in order to interact with the Drive API.",
                singletonSet.contains(SCOPE_FILE)
                        || singletonSet.contains(SCOPE_APPDATA)
                        || singletonSet.contains(SCOPE_FULL)
                        || singletonSet.contains(SCOPE_APPS)
        );
    }
}
