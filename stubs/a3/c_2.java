package a3;

/** Stand-in: the shrunk MPAndroidChart Easing (a = EaseInOutQuad). */
public final class c_2 {
    public static final b_2 a = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };

    private c_2() {
    }
}
