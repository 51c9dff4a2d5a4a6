/*
 * Text view that applies the bundled Roboto Regular font when "current_font" reads 1, the fallback
 * passed to getInt. The font is chosen once, in the constructor, so replacing myPreferences later
 * through the setter does not change it.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.core.Preferences;

public final class MyTextView extends AppCompatTextView {
    public Preferences myPreferences;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.myPreferences = new Preferences(context);
        // isInEditMode is true in the layout editor, where the font is not loaded.
        if (!this.isInEditMode() && this.myPreferences.getInt("current_font", 1) == 1) {
            this.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), "fonts/Roboto-Regular.ttf"));
        }

    }

    public final Preferences getMyPreferences() {
        return this.myPreferences;
    }

    public final void setMyPreferences(Preferences preferences) {
        this.myPreferences = preferences;
    }
}
