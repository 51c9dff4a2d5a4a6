/*
 * Text view drawn in the bundled Roboto Bold font when "current_font" reads 1, which is also the
 * fallback passed to getInt. The constructor loads the asset after super has read the XML
 * attributes, so any font set in the layout is replaced.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.core.Preferences;

public final class MyTextViewBold extends AppCompatTextView {
    public Preferences myPreferences;

    public MyTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.myPreferences = new Preferences(context);
        if (!this.isInEditMode() && this.myPreferences.getInt("current_font", 1) == 1) {
            this.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), "fonts/Roboto-Bold.ttf"));
        }

    }

    public final Preferences getMyPreferences() {
        return this.myPreferences;
    }

    public final void setMyPreferences(Preferences preferences) {
        this.myPreferences = preferences;
    }
}
