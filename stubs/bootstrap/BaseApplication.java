package bootstrap;

import android.app.Application;

/** Stand-in: the renamed base of the application class, the platform's Application itself. */
public class BaseApplication extends Application {
}
