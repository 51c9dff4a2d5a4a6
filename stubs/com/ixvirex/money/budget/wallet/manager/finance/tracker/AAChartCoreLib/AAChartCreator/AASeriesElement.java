package com.ixvirex.money.budget.wallet.manager.finance.tracker.AAChartCoreLib.AAChartCreator;

/** Stand-in for the AAChartCore AASeriesElement: a named data series. */
public final class AASeriesElement {
    public String name;
    public Object[] data;
}
