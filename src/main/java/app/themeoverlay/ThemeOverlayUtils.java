package app.themeoverlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;

import themes.ThemedContextWrapper;

/** Utility class for applying code-based theme overlays. */
public abstract class ThemeOverlayUtils {

    /**
     * Index 0 must stay android:theme and index 1 app:theme, because the getResourceId lookups
     * below depend on this order.
     */
    public static final int[] themeAttrs = {
            android.R.attr.theme, R.attr.theme
    };

    public static final int[] themeOverlayAttrs = {
            R.attr.materialThemeOverlay
    };

    /**
     * Wraps the given context with the app:materialThemeOverlay found in the given attribute set
     * and applies the android:theme (or app:theme) of the attribute set on top of it.
     */
    public static Context wrapWithThemeOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray materialThemeOverlayArray =
                context.obtainStyledAttributes(
                        attrs, themeOverlayAttrs, defStyleAttr, defStyleRes);
        int materialThemeOverlayId =
                materialThemeOverlayArray.getResourceId(0, 0);
        // Recycled before either early return, so the array is released on every path.
        materialThemeOverlayArray.recycle();

        // If the context is already wrapped with the same materialThemeOverlay theme then don't wrap it
        // again.
        if (context instanceof ThemedContextWrapper
                && ((ThemedContextWrapper) context).themeResId == materialThemeOverlayId) {
            return context;
        }

        // If materialThemeOverlay is not defined, just return the given context.
        if (materialThemeOverlayId == 0) {
            return context;
        }

        ThemedContextWrapper themedContext = new ThemedContextWrapper(context, materialThemeOverlayId);
        // Read from the unwrapped context with no default style, so defStyleAttr and defStyleRes
        // do not supply the theme here.
        TypedArray themeArray = context.obtainStyledAttributes(attrs, themeAttrs);
        int androidThemeId = themeArray.getResourceId(0, 0);
        int appCompatThemeId = themeArray.getResourceId(1, 0);
        themeArray.recycle();
        // Prefer android:theme over app:theme
        int themeId = androidThemeId != 0 ? androidThemeId : appCompatThemeId;

        // Apply a theme only if one is defined.
        if (themeId != 0) {
            // With force true, the view's own theme wins over values the overlay already set.
            themedContext.getTheme().applyStyle(themeId, true);
        }

        return themedContext;
    }
}
