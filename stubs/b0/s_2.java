package b0;

import androidx.core.app.NotificationCompat;

/** Stand-in: the shrunk name of NotificationCompat.BigTextStyle (c = bigText, b = bigContentTitle, applied by t_2.a()). */
public final class s_2 extends NotificationCompat.BigTextStyle {
    public CharSequence c;
    public CharSequence b;
}
