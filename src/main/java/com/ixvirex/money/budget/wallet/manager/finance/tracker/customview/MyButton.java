/*
 * Button whose constructor switches it to the bundled Roboto Regular font when the "current_font"
 * setting reads 1 (1 is also the fallback passed to getInt). The check runs only at construction,
 * so a later change of the setting does not restyle existing buttons.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import app.core.Preferences;

public final class MyButton extends AppCompatButton {
    public Preferences myPreferences;

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.myPreferences = new Preferences(context);
        // Skipped in the layout editor preview.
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
