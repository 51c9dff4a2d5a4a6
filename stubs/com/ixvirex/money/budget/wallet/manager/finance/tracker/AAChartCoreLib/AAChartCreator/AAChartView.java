package com.ixvirex.money.budget.wallet.manager.finance.tracker.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the AAChartCore chart view: a plain view; nothing is drawn into it. */
public class AAChartView extends View {
    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
