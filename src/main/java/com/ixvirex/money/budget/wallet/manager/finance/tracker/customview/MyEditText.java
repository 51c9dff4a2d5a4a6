/*
 * Text field that uses the bundled Roboto Regular font when "current_font" reads 1, the fallback
 * given to getInt. Each instance loads its own Typeface from assets in the constructor.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.core.Preferences;

public final class MyEditText extends AppCompatEditText {
    public Preferences myPreferences;

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.myPreferences = new Preferences(context);
        // Runs after super has applied the XML attributes, so it overrides any font given in the
        // layout.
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
