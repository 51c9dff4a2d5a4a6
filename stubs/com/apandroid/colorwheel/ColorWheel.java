package com.apandroid.colorwheel;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the colorwheel ColorWheel: a plain view that keeps the chosen colour (rgb) and tells colorChangeListener. */
public class ColorWheel extends View {
    private int rgb;
    private Function1<? super Integer, Unit> colorChangeListener;

    public ColorWheel(Context context) {
        super(context);
    }

    public ColorWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Function1<? super Integer, Unit> getColorChangeListener() {
        return colorChangeListener;
    }

    public void setColorChangeListener(Function1<? super Integer, Unit> listener) {
        colorChangeListener = listener;
    }

    public int getRgb() {
        return rgb;
    }

    /** A touch picks the colour under it: hue by the angle around the centre, saturation by the distance from it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        float saturation = Math.min(1f, (float) Math.hypot(dx, dy) / (Math.min(getWidth(), getHeight()) / 2f));
        setRgb(Color.HSVToColor(new float[] {hue, saturation, 1f}));
        return true;
    }

    /** The user picks a colour. */
    public void setRgb(int rgb) {
        this.rgb = rgb;
        if (colorChangeListener != null) {
            colorChangeListener.invoke(rgb);
        }
    }
}
