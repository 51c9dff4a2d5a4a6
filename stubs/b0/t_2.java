package b0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

/**
 * Stand-in: the shrunk name of NotificationCompat.Builder. The code writes the builder's fields
 * (s = mNotification for the icon, e = title, f = text, j = priority, g = content intent,
 * o = colour); a() = build() hands them on to the real setters first.
 */
public final class t_2 extends NotificationCompat.Builder {
    public final Notification s = new Notification();
    public CharSequence e;
    public CharSequence f;
    public int j;
    public PendingIntent g;
    public int o;
    private s_2 style;

    public t_2(Context context, String channelId) {
        super(context, channelId);
    }

    /** limitCharSequenceLength. */
    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public void c(boolean autoCancel) {
        setAutoCancel(autoCancel);
    }

    public void e(Uri sound) {
        setSound(sound);
    }

    public void f(s_2 style) {
        this.style = style;
    }

    public Notification a() {
        setSmallIcon(s.icon);
        setContentTitle(e);
        setContentText(f);
        setPriority(j);
        setContentIntent(g);
        setColor(o);
        if (style != null) {
            style.bigText(style.c);
            style.setBigContentTitle(style.b);
            setStyle(style);
        }
        return build();
    }
}
