package startup;

import android.content.Context;

/** Stand-in: the renamed FirebaseApp initialisation; it only keeps the application context. */
public final class AppInitializer {
    private static Context context;

    private AppInitializer() {
    }

    public static synchronized void initialize(Context from) {
        context = from.getApplicationContext();
    }

    /** The context given to initialize; as with Firebase, asking before that throws. */
    public static synchronized Context context() {
        if (context == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return context;
    }
}
