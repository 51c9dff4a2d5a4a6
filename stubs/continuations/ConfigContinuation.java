package continuations;

import com.google.android.gms.internal.ads.d91;

import z5.g_2;
import z5.r_2;

/** Stand-in: the renamed Remote Config continuation after the defaults are stored (kind 3); it ends with no result. */
public final class ConfigContinuation implements g_2 {
    public ConfigContinuation(int kind) {
    }

    @Override
    public r_2 o(Object result) {
        return d91.m(null);
    }
}
