package c0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Stand-in: the shrunk name of ContextCompat (b = getColor). */
public final class h_2 {
    private h_2() {
    }

    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
