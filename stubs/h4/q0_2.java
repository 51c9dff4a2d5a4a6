package h4;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Stand-in: an R8 API-26 outline of new NotificationChannel("channel_id", name, importance); the
 * name and importance were lost, so the id serves as name and HIGH as importance. p() is the
 * outline's class check and does nothing.
 */
public final class q0_2 {
    private q0_2() {
    }

    public static void p() {
    }

    public static NotificationChannel c() {
        return new NotificationChannel("channel_id", "channel_id", NotificationManager.IMPORTANCE_HIGH);
    }
}
