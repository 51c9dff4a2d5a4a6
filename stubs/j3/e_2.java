package j3;

import android.content.res.Resources;

/** Stand-in: the shrunk MPAndroidChart Utils (a = convertDpToPixel). */
public final class e_2 {
    private e_2() {
    }

    public static float a(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
