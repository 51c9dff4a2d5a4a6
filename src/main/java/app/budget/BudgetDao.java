/*
 * Holds the category analysis screen's scroll root, its two AAChart views and its pie chart, so
 * the fragment can fill the charts without looking the views up.
 */
package app.budget;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.AAChartCoreLib.AAChartCreator.AAChartView;

/**
 * View binding of fragment_category_analysis, built by CategoryAnalysisFragment.
 */
public final class BudgetDao implements ViewBinding {
    public final NestedScrollView root;
    public final AAChartView aaChartView;
    public final AAChartView aaChartViewLine;
    public final PieChart chart;

    public BudgetDao(NestedScrollView root, AAChartView aaChartView, AAChartView aaChartViewLine, PieChart chart) {
        this.root = root;
        this.aaChartView = aaChartView;
        this.aaChartViewLine = aaChartViewLine;
        this.chart = chart;
    }

    /**
     * Returns the scroll view passed first to the constructor.
     */
    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}
