package app.budget;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_category_analysis, built by CategoryAnalysisFragment.
 */
public final class BudgetDao implements ViewBinding {
    public final Object root;
    public final Object aaChartView;
    public final Object aaChartViewLine;
    public final Object chart;

    public BudgetDao(Object root, Object aaChartView, Object aaChartViewLine, Object chart) {
        this.root = root;
        this.aaChartView = aaChartView;
        this.aaChartViewLine = aaChartViewLine;
        this.chart = chart;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
