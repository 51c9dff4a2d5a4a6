/*
 * Draws text as a Drawable, styled from the current theme's text appearance. The constructor reads
 * that style's text size, typeface family, style and color and applies them to a TextPaint.
 * updateLayout rebuilds one StaticLayout sized to the text's desired width and records its size in
 * textBounds, which the intrinsic width and height report. draw uses layout, and only updateLayout
 * builds it. The paint color follows the drawable state through the textColor ColorStateList.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextDrawable extends Drawable {
    // android.R.attr.textAppearance
    public static final int[] textAppearanceAttrs = {16842804};

    // android.R.attr.textSize, typeface, textStyle, textColor
    public static final int[] textAttrs = {16842901, 16842902, 16842903, 16842904};

    /**
     * Null until updateLayout has run.
     */
    public StaticLayout layout;

    public Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;

    public CharSequence text = "";

    public final TextPaint paint;

    public final Resources resources;

    /**
     * Holds the laid-out text size after updateLayout and the drawable's bounds after
     * onBoundsChange, so the intrinsic size reports whichever was set last.
     */
    public final Rect textBounds;

    public ColorStateList textColor;

    public final void updateLayout() {
        // Rounded up so the text fits within the layout width; for example, a desired width of
        // 42.3 px gives a 43 px layout.
        double desiredWidth = Math.ceil(Layout.getDesiredWidth(this.text, this.paint));
        // Spacing multiplier 1 and extra spacing 0 keep the font's normal line height, and
        // includepad false leaves out extra font padding.
        this.layout = new StaticLayout(this.text, this.paint, (int) desiredWidth, this.alignment, 1.0F, 0.0F, false);
        int width = this.layout.getWidth();
        int height = this.layout.getHeight();
        this.textBounds.set(0, 0, width, height);
        invalidateSelf();
    }

    public TextDrawable(Context context) {
        super();
        this.resources = context.getResources();
        this.textBounds = new Rect();
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new TextPaint(1);
        this.paint.density = this.resources.getDisplayMetrics().density;
        this.paint.setDither(true);
        TypedArray appearance = context.getTheme().obtainStyledAttributes(textAppearanceAttrs);
        // -1 means the theme sets no text appearance; then textSize stays 15, the fallback color
        // is used and no typeface or style is applied.
        int resourceId = appearance.getResourceId(0, -1);
        appearance.recycle();
        Typeface typeface = null;
        TypedArray typedArray = null;
        if (resourceId != -1) {
            typedArray = context.obtainStyledAttributes(resourceId, textAttrs);
        }
        // Used as pixels, since it reaches setTextSize unchanged.
        int textSize = 15;
        ColorStateList colorStateList = null;
        int typefaceIndex = -1;
        int textStyle = -1;
        if (typedArray != null) {
            // Indexes are positions in textAttrs, not attribute ids, and only attributes the style
            // defines are visited, so the rest keep their defaults.
            for (int i = 0; i < typedArray.getIndexCount(); i++) {
                int index = typedArray.getIndex(i);
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                colorStateList = typedArray.getColorStateList(index);
                            }
                        } else {
                            textStyle = typedArray.getInt(index, textStyle);
                        }
                    } else {
                        typefaceIndex = typedArray.getInt(index, typefaceIndex);
                    }
                } else {
                    textSize = typedArray.getDimensionPixelSize(index, textSize);
                }
            }
            typedArray.recycle();
        }
        // Without a color in the style, one fixed color is used for every state.
        this.textColor = colorStateList == null ? ColorStateList.valueOf(-16777216) : colorStateList;
        int colorForState = this.textColor.getColorForState(getState(), -1);
        if (this.paint.getColor() != colorForState) {
            this.paint.setColor(colorForState);
        }
        float size = (float) textSize;
        // Only a changed size rebuilds the layout here; a later setTypeface call can also rebuild
        // it.
        if (size != this.paint.getTextSize()) {
            this.paint.setTextSize(size);
            updateLayout();
        }
        // Values 1 to 3 pick sans serif, serif and monospace; any other value leaves typeface
        // null, meaning the default family.
        if (typefaceIndex == 1) {
            typeface = Typeface.SANS_SERIF;
        } else if (typefaceIndex == 2) {
            typeface = Typeface.SERIF;
        } else if (typefaceIndex == 3) {
            typeface = Typeface.MONOSPACE;
        }
        if (textStyle > 0) {
            Typeface styledTypeface;
            if (typeface == null) {
                styledTypeface = Typeface.defaultFromStyle(textStyle);
            } else {
                styledTypeface = Typeface.create(typeface, textStyle);
            }
            setTypeface(styledTypeface);
            // Fake the bold/italic parts of the style that the typeface itself lacks
            int missingStyle = ~(styledTypeface != null ? styledTypeface.getStyle() : 0) & textStyle;
            this.paint.setFakeBoldText((missingStyle & 1) != 0);
            this.paint.setTextSkewX((missingStyle & 2) != 0 ? -0.25F : 0.0F);
        } else {
            this.paint.setFakeBoldText(false);
            this.paint.setTextSkewX(0.0F);
            setTypeface(typeface);
        }
    }

    public final void setTypeface(Typeface typeface) {
        // Reference comparison, so a distinct but equal Typeface object still triggers a layout
        // rebuild.
        if (this.paint.getTypeface() != typeface) {
            this.paint.setTypeface(typeface);
            updateLayout();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int saveCount = canvas.save();
        // The layout draws at its own origin, so the canvas is moved to the bounds' top-left
        // corner and restored afterwards, leaving later drawing unaffected.
        canvas.translate((float) bounds.left, (float) bounds.top);
        this.layout.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public final int getIntrinsicHeight() {
        // -1 tells the framework there is no intrinsic height while textBounds is empty.
        return !this.textBounds.isEmpty() ? this.textBounds.bottom - this.textBounds.top : -1;
    }

    @Override
    public final int getIntrinsicWidth() {
        return !this.textBounds.isEmpty() ? this.textBounds.right - this.textBounds.left : -1;
    }

    @Override
    public final int getOpacity() {
        return android.graphics.PixelFormat.TRANSLUCENT;
    }

    @Override
    public final boolean isStateful() {
        // Only a color list with per-state colors lets state changes reach onStateChange.
        return this.textColor.isStateful();
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        this.textBounds.set(bounds);
    }

    @Override
    public final boolean onStateChange(int[] state) {
        int colorForState = this.textColor.getColorForState(state, -1);
        if (this.paint.getColor() == colorForState) {
            // Returning false tells the framework nothing visible changed, so no redraw is
            // requested.
            return false;
        }
        this.paint.setColor(colorForState);
        return true;
    }

    @Override
    public final void setAlpha(int alpha) {
        if (this.paint.getAlpha() != alpha) {
            this.paint.setAlpha(alpha);
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        if (this.paint.getColorFilter() != colorFilter) {
            this.paint.setColorFilter(colorFilter);
        }
    }
}
