/*
 * Client options that pair a GoogleSignInAccount with a Bundle of extra settings, which starts
 * empty. Equality and hashing use the account plus the "method_trace_filename",
 * "bypass_initial_sync" and "proxy_type" entries; other bundle keys are ignored.
 */
package app.drive;

import android.os.Bundle;

import client.ClientOptions;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import helpers.CursorUtil;

import java.util.Arrays;

public final class SyncSettings implements ClientOptions {
    public final GoogleSignInAccount account;
    public final Bundle settings = new Bundle();


    public SyncSettings(GoogleSignInAccount googleSignInAccount) {
        this.account = googleSignInAccount;
    }


    @Override
    public final boolean equals(Object obj) {

        boolean z;

        if (obj == this) {
            return true;
        }

        if (obj != null && obj.getClass() == SyncSettings.class) {

            SyncSettings syncSettings = (SyncSettings) obj;

            if (CursorUtil.equal(this.account, syncSettings.account)) {

                Bundle bundle = this.settings;
                Bundle bundle2 = syncSettings.settings;
                String string = bundle.getString("method_trace_filename");
                String string2 = bundle2.getString("method_trace_filename");

                // Two missing trace filenames count as equal, but one missing and one present do
                // not.
                if (string != null || string2 != null) {
                    z = string != null && string2 != null && string.equals(string2);
                } else  {
                    z = true;
                }

                // A missing boolean reads as false and a missing int as 0, so an absent key
                // matches an explicit false or 0.
                if (z && bundle.getBoolean("bypass_initial_sync") == bundle2.getBoolean("bypass_initial_sync") && bundle.getInt("proxy_type") == bundle2.getInt("proxy_type")) {
                    return true;
                }
            }
        }

        return false;
    }


    @Override
    public final int hashCode() {
        Bundle bundle = this.settings;
        // A missing filename hashes as "", the same as an explicit "", even though equals treats
        // those two as different.
        return Arrays.hashCode(new Object[]{
                this.account,
                bundle.getString("method_trace_filename", ""),
                Integer.valueOf(bundle.getInt("proxy_type")),
                Boolean.valueOf(bundle.getBoolean("bypass_initial_sync"))
        });
    }
}
