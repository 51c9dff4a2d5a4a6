package com.apandroid.colorwheel;

import android.content.Context;
import android.util.AttributeSet;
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

    /** The user picks a colour. */
    public void setRgb(int rgb) {
        this.rgb = rgb;
        if (colorChangeListener != null) {
            colorChangeListener.invoke(rgb);
        }
    }
}
