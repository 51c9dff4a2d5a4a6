package a3;

import android.animation.ValueAnimator;

/** Stand-in: the shrunk MPAndroidChart ChartAnimator (a = listener redrawing the chart; phaseY animated by name). */
public final class a_2 {
    public final ValueAnimator.AnimatorUpdateListener a;
    private float phaseY = 1f;

    public a_2(ValueAnimator.AnimatorUpdateListener a) {
        this.a = a;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void setPhaseY(float phaseY) {
        this.phaseY = phaseY;
    }
}
