package com.apandroid.colorwheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for the colorwheel ColorWheel: a view drawing a colour disc (hue around the centre, white at the centre to full colour at the rim) that keeps the chosen colour (rgb) and tells colorChangeListener. */
public class ColorWheel extends View {
    private int rgb;
    private Function1<? super Integer, Unit> colorChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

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

    /** Draws the disc that a touch reads: hues swept around the centre under a white-to-clear fade from the centre out. */
    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        float radius = Math.min(x, y);
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[] {i * 60 % 360, 1f, 1f});
        }
        paint.setShader(new SweepGradient(x, y, hues, null));
        canvas.drawCircle(x, y, radius, paint);
        paint.setShader(new RadialGradient(x, y, radius, Color.WHITE, Color.TRANSPARENT, Shader.TileMode.CLAMP));
        canvas.drawCircle(x, y, radius, paint);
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
