package bootstrap;

import android.content.Context;

/** Stand-in for the multidex installer: the runtime here loads every class itself, so there is nothing to install. */
public final class DexLoader {
    private DexLoader() {
    }

    public static void install(Context context) {
    }
}
