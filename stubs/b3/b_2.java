package b3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import a3.a_2;

/** Stand-in: the shrunk MPAndroidChart Chart base view (Q = its animator); a plain view that draws nothing. */
public abstract class b_2 extends View {
    public final a_2 Q = new a_2(animation -> postInvalidate());

    public b_2(Context context) {
        super(context);
    }

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Offsets only place the drawing, and this view draws nothing.
    public void setExtraLeftOffset(float offset) {
    }

    public void setExtraTopOffset(float offset) {
    }

    public void setExtraRightOffset(float offset) {
    }

    public void setExtraBottomOffset(float offset) {
    }
}
