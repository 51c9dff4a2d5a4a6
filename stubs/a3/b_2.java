package a3;

import android.animation.TimeInterpolator;

/** Stand-in: the shrunk MPAndroidChart Easing.EasingFunction. */
public interface b_2 extends TimeInterpolator {
}
