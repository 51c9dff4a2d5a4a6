/*
 * Radio button that takes the bundled Roboto Regular font when "current_font" reads 1 (also
 * getInt's fallback), outside the layout editor preview. Only the (Context, AttributeSet)
 * constructor exists, the form used when inflating from XML.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.core.Preferences;

public final class MyRadioButton extends AppCompatRadioButton {
    public Preferences myPreferences;

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.myPreferences = new Preferences(context);
        // Any other stored value keeps the theme's font.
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
