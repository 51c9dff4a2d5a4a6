package app.analysis;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.budget.BudgetDao;
import app.data.ExpenseRepository;
import app.metadata.MetadataFilter;
import entity.CategoryItem;
import entity.CategorySummary;
import util.ViewFinder;

import com.github.mikephil.charting.charts.PieChart;
import text.StringFormatter;
import com.google.gson.Gson;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.AAChartCoreLib.AAChartCreator.AAChartView;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAnalysisFragment extends androidx.fragment.app.t_2 implements
        h3.c_2 {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    public final SimpleDateFormat dateFormat;
    public BudgetDao binding;

    public CategorySummary topCategory;
    public ExpenseRepository dbHelper;


    public CategoryAnalysisFragment() {
        // This pattern must match the dates returned by the repository, or parse throws. Locale.US
        // keeps the digits and format independent of the device locale.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        this.dateFormat = formatter;
    }

    @Override
    public final void A() {
        try {
            this.a0 = true;

            // Get data from arguments
            Gson gson = new Gson();
            Object obj = gson.fromJson(S().getString("param1"), CategorySummary.class);
            Intrinsics.checkNotNullExpressionValue(obj, "Gson().fromJson(requireA\u2026 TopCategory::class.java)");
            topCategory = (CategorySummary) obj;

            // Calendar instance to find the current date
            Calendar c = Calendar.getInstance();
            int year_ = c.get(Calendar.YEAR);
            int month_ = c.get(Calendar.MONTH);  //(January is 0)
            int month_2 = month_ + 1;
            String Month_2;
            // month_ is 0-based, so months 1 to 9 take the padded branch, keeping the month two
            // digits wide. For example, month_ 2 gives "03" and the range "Y-03-01 00:00:00" to
            // "Y-03-31 23:59:59".
            if (month_ <= 8) Month_2 = StringFormatter.join("0", month_2);
            else Month_2 = "" + month_2;

            String currentMonthStartDate = year_ + "-" + Month_2 + "-01 00:00:00";
            // Day 31 is used for every month. In this fixed-width text form it sorts after every
            // real day of any month, so the range spans the whole month as text.
            String currentMonthEndDate = year_ + "-" + Month_2 + "-31 23:59:59";
            String lastMonthStartDate, lastMonthEndDate;
            int lastMonthYear = year_;
            String Month_3;
            // month_ is 0-based, so for every month except January it already equals last month's
            // 1-based number. For example, month_ 10 gives "10", the month before "11".
            if (month_ == 0) {
                // In January the previous month is December of the previous year
                lastMonthYear = year_ - 1;
                Month_3 = "12";
            } else if (month_ <= 9) Month_3 = StringFormatter.join("0", month_);
            else Month_3 = "" + month_;

            lastMonthStartDate = lastMonthYear + "-" + Month_3 + "-01 00:00:00";
            lastMonthEndDate = lastMonthYear + "-" + Month_3 + "-31 23:59:59";

            ArrayList<CategoryItem> topCategoryItems = dbHelper.getExpensesByCategory(currentMonthStartDate, currentMonthEndDate, topCategory.getCategory());
            ArrayList<CategoryItem> topLastCategoryItems = dbHelper.getExpensesByCategory(lastMonthStartDate, lastMonthEndDate, topCategory.getCategory());

            Log.d("topCategoryItems!!", topCategoryItems.size() + "");

            // With no items in the current month nothing is drawn, not even the last-month series,
            // although those items were already fetched.
            if (topCategoryItems.size() > 0) {
                // Items are reversed before filling the per-day arrays. Each later item on the
                // same day overwrites an earlier one, so the item listed first by the repository
                // is the one that stays.
                Collections.reverse(topCategoryItems);
                // Prepare the data array for the pie chart
                Object[][] data = new Object[topCategoryItems.size()][];

                for (int i = 0; i < topCategoryItems.size(); i++) {
                    // Every row first gets a placeholder, so rows left unfilled below are never
                    // null.
                    data[i] = new Object[]{new Object()};
                }

                // Fill the data array with category names and amounts
                if (topCategoryItems.size() > 8) {
                    // Only the first nine items are copied. Rows from the tenth on keep their
                    // placeholder.
                    for (int i = 0; i < 9; i++) {
                        Object[] strings = new Object[2];
                        strings[0] = topCategoryItems.get(i).getCategory();
                        Intrinsics.checkNotNull(strings[0]);
                        strings[1] = topCategoryItems.get(i).getAmount();
                        data[i] = strings;

                        if (i == (9 - 1)) {
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < topCategoryItems.size(); i++) {
                        data[i] = new Object[2];
                        data[i][0] = topCategoryItems.get(i).getCategory();
                        Intrinsics.checkNotNull(data[i][0]);
                        data[i][1] = topCategoryItems.get(i).getAmount();
                    }
                }

                // Pie chart

                ((PieChart) getBinding().chart).setUsePercentValues(true);
                ((PieChart) getBinding().chart).getDescription().a = false;
                b3.b_2 chartView = (PieChart) getBinding().chart;
                chartView.setExtraLeftOffset(5.0F);
                chartView.setExtraTopOffset(10.0F);
                chartView.setExtraRightOffset(5.0F);
                chartView.setExtraBottomOffset(5.0F);

                ((PieChart) getBinding().chart).setDragDecelerationFrictionCoef(0.95F);
                ((PieChart) getBinding().chart).setCenterText("generateCenterSpannableText()");
                ((PieChart) getBinding().chart).setDrawHoleEnabled(true);
                ((PieChart) getBinding().chart).setHoleColor(Color.WHITE);
                ((PieChart) getBinding().chart).setTransparentCircleColor(Color.WHITE);
                ((PieChart) getBinding().chart).setTransparentCircleAlpha(110);
                ((PieChart) getBinding().chart).setHoleRadius(30.0F);
                ((PieChart) getBinding().chart).setTransparentCircleRadius(34.0F);
                ((PieChart) getBinding().chart).setDrawCenterText(false);
                ((PieChart) getBinding().chart).setRotationAngle(0.0F);
                ((PieChart) getBinding().chart).setRotationEnabled(true);
                ((PieChart) getBinding().chart).setHighlightPerTapEnabled(true);
                ((PieChart) getBinding().chart).setOnChartValueSelectedListener(this);
                // Animate the chart's Y phase from 0 to 1
                b3.b_2 animatedChart = (PieChart) getBinding().chart;
                a3.b_2 easing = a3.c_2.a;
                a3.a_2 chartAnimator = animatedChart.Q;
                // phaseY runs from 0 to 1 over 1400 ms, so the slices grow in as the animation
                // progresses.
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(chartAnimator, "phaseY", new float[]{0.0F, 1.0F});
                animatorY.setInterpolator(easing);
                animatorY.setDuration(1400);
                animatorY.addUpdateListener(chartAnimator.a);
                animatorY.start();
                c3.d_2 legend = ((PieChart) getBinding().chart).getLegend();
                Intrinsics.checkNotNullExpressionValue(legend, "binding.chart.getLegend()");
                legend.h = 3;
                legend.g = 1;
                legend.i = 1;
                legend.j = false;
                legend.o = 7.0F;
                legend.p = 0.0F;
                legend.c = j3.e_2.a(0.0F);
                legend.e = c0.h_2.b(T(), R.color.titleColor);
                ((PieChart) getBinding().chart).getLegend().w = true;
                ((PieChart) getBinding().chart).setEntryLabelColor(Color.YELLOW);
                ((PieChart) getBinding().chart).setEntryLabelTextSize(12f);
                ((PieChart) getBinding().chart).setDrawEntryLabels(false);

                ArrayList<d3.g_2> entries = new ArrayList<d3.g_2>();
                ArrayList<Integer> colors = new ArrayList<Integer>();

                String[] pieColors = this.T().getResources().getStringArray(R.array.categoyColor);
                Intrinsics.checkNotNullExpressionValue(pieColors, "requireContext().getReso\u2026ray(R.array.categoyColor)");

                // Unlike the data array, every item becomes a pie entry, with no cap at nine.
                // Colors are taken from categoyColor by the same position.
                for (int i = 0; i < topCategoryItems.size(); i++) {
                    float amount = (float) topCategoryItems.get(i).getAmount();
                    String category = topCategoryItems.get(i).getCategory();
                    d3.g_2 entry = new d3.g_2();
                    entry.y = null;
                    entry.x = amount;
                    entry.z = 0.0F;
                    entry.A = category;
                    entries.add(entry);
                    colors.add(Color.parseColor(pieColors[i]));
                }

                String pieTitle = topCategory.getTitle();

                d3.f_2 dataSet = new d3.f_2();
                dataSet.a = null;
                dataSet.b = null;
                dataSet.c = "DataSet";
                dataSet.d = 1;
                dataSet.e = true;
                dataSet.g = 3;
                dataSet.h = Float.NaN;
                dataSet.i = Float.NaN;
                dataSet.j = true;
                j3.b_2 offset = new j3.b_2(0);
                dataSet.k = offset;
                dataSet.l = 17f;
                dataSet.m = true;

                dataSet.a = new ArrayList();
                dataSet.b = new ArrayList();
                dataSet.a.add(Integer.valueOf(Color.rgb(140, 234, 255)));
                dataSet.b.add(-16777216);
                dataSet.c = pieTitle;
                // -3.4028235E38F equals -Float.MAX_VALUE. With max starting there and min at
                // Float.MAX_VALUE, the first real value replaces both.
                dataSet.o = -3.4028235E38F;
                dataSet.p = Float.MAX_VALUE;
                dataSet.q = -3.4028235E38F;
                dataSet.r = Float.MAX_VALUE;
                dataSet.n = (entries);

                // Track the smallest and largest entry value
                if (!entries.isEmpty()) {
                    dataSet.o = -3.4028235E38F;
                    dataSet.p = Float.MAX_VALUE;
                    dataSet.q = -3.4028235E38F;
                    dataSet.r = Float.MAX_VALUE;
                    // o ends as the largest amount and p as the smallest. Null entries are
                    // skipped, and q and r keep their starting sentinels.
                    for (d3.g_2 entry : entries) {
                        if (entry == null) {
                            continue;
                        }
                        float value = entry.x;
                        if (value < dataSet.p) {
                            dataSet.p = value;
                        }
                        if (value > dataSet.o) {
                            dataSet.o = value;
                        }
                    }
                }
                dataSet.s = 0.0F;
                dataSet.t = 18.0F;
                dataSet.u = 1;
                dataSet.v = 1;
                dataSet.w = -16777216;
                dataSet.x = 1.0F;
                dataSet.y = 75.0F;
                dataSet.z = 0.3F;
                dataSet.A = 0.4F;
                dataSet.B = true;
                // This overrides the 0.0F assigned to s a few lines earlier. Likewise, t is
                // overwritten below.
                dataSet.s = j3.e_2.a(3.0F);
                Object defaultOffset = j3.b_2.d;
                j3.b_2 iconsOffset = dataSet.k;
                iconsOffset.b = 0.0F;
                iconsOffset.c = 40.0F;
                dataSet.t = (j3.e_2.a(5.0F));
                // This replaces the single default color set above, so each slice takes its color
                // from the list built per entry.
                dataSet.a = colors;
                d3.f_2[] dataSetArray = new d3.f_2[]{dataSet};
                d3.b_2 pieData = new d3.e_2();
                pieData.a = -3.4028235E38F;
                pieData.b = Float.MAX_VALUE;
                pieData.c = -3.4028235E38F;
                pieData.d = Float.MAX_VALUE;
                pieData.e = -3.4028235E38F;
                pieData.f = Float.MAX_VALUE;
                pieData.g = -3.4028235E38F;
                pieData.h = Float.MAX_VALUE;
                ArrayList dataSets = new ArrayList<>();
                dataSets.add(dataSetArray[0]);
                pieData.i = dataSets;
                pieData.a = -3.4028235E38F;
                pieData.b = Float.MAX_VALUE;
                pieData.c = -3.4028235E38F;
                pieData.d = Float.MAX_VALUE;

                // Overall bounds and per-axis bounds over all data sets
                for (g3.a_2 set : (ArrayList<g3.a_2>) dataSets) {
                    // o and p are the set's largest and smallest values, so a and b end as the
                    // overall max and min.
                    d3.c_2 current = (d3.c_2) set;
                    float yMax = current.o;
                    float yMin = current.p;
                    if (pieData.a < yMax) {
                        pieData.a = yMax;
                    }
                    if (pieData.b > yMin) {
                        pieData.b = yMin;
                    }
                    if (pieData.c < current.q) {
                        pieData.c = current.q;
                    }
                    if (pieData.d > current.r) {
                        pieData.d = current.r;
                    }
                    // Sets with d == 1 feed e and f, and any other d feeds g and h. The one set
                    // here has d == 1 from its creation.
                    if (current.d == 1) {
                        if (pieData.e < yMax) {
                            pieData.e = yMax;
                        }
                        if (pieData.f > yMin) {
                            pieData.f = yMin;
                        }
                    } else {
                        if (pieData.g < yMax) {
                            pieData.g = yMax;
                        }
                        if (pieData.h > yMin) {
                            pieData.h = yMin;
                        }
                    }
                }

                // The per-axis bounds are reset and rebuilt below from the first set on each axis
                // rather than kept from the loop above.
                pieData.e = -3.4028235E38F;
                pieData.f = Float.MAX_VALUE;
                pieData.g = -3.4028235E38F;
                pieData.h = Float.MAX_VALUE;

                // Bounds of the data sets on the first axis
                Iterator iterator = dataSets.iterator();
                g3.a_2 firstOfFirstAxis;
                do {
                    if (!iterator.hasNext()) {
                        firstOfFirstAxis = null;
                        break;
                    }
                    firstOfFirstAxis = (g3.a_2) iterator.next();
                } while (((d3.c_2) firstOfFirstAxis).d != 1);
                if (firstOfFirstAxis != null) {
                    d3.c_2 first = (d3.c_2) firstOfFirstAxis;
                    pieData.e = first.o;
                    pieData.f = first.p;
                    for (g3.a_2 set : (ArrayList<g3.a_2>) dataSets) {
                        d3.c_2 current = (d3.c_2) set;
                        if (current.d == 1) {
                            if (current.p < pieData.f) {
                                pieData.f = current.p;
                            }
                            if (current.o > pieData.e) {
                                pieData.e = current.o;
                            }
                        }
                    }
                }

                // Bounds of the data sets on the second axis
                Iterator secondIterator = dataSets.iterator();
                g3.a_2 firstOfSecondAxis;
                do {
                    if (!secondIterator.hasNext()) {
                        firstOfSecondAxis = null;
                        break;
                    }
                    firstOfSecondAxis = (g3.a_2) secondIterator.next();
                } while (((d3.c_2) firstOfSecondAxis).d != 2);
                if (firstOfSecondAxis != null) {
                    d3.c_2 first = (d3.c_2) firstOfSecondAxis;
                    pieData.g = first.o;
                    pieData.h = first.p;
                    for (g3.a_2 set : (ArrayList<g3.a_2>) dataSets) {
                        d3.c_2 current = (d3.c_2) set;
                        if (current.d == 2) {
                            if (current.p < pieData.h) {
                                pieData.h = current.p;
                            }
                            if (current.o > pieData.g) {
                                pieData.g = current.o;
                            }
                        }
                    }
                }

                for (g3.a_2 set : (ArrayList<g3.a_2>) pieData.i) {
                    d3.c_2 current = (d3.c_2) set;
                    // This replaces the 17f assigned to l when the set was created.
                    current.l = j3.e_2.a(11.0F);
                }

                for (g3.a_2 set : (ArrayList<g3.a_2>) pieData.i) {
                    d3.c_2 current = (d3.c_2) set;
                    // The single color placed in b at creation is cleared, so yellow is the only
                    // entry left.
                    current.b.clear();
                    current.b.add(Integer.valueOf(Color.YELLOW));
                }

                ((PieChart) getBinding().chart).setData(pieData);
                PieChart pieChart = (PieChart) getBinding().chart;
                // Any previous highlight state is cleared before redrawing with the new data.
                pieChart.W = null;
                pieChart.setLastHighlighted(null);
                pieChart.invalidate();
                ((PieChart) getBinding().chart).invalidate();

                MetadataFilter[] maxValues = new MetadataFilter[2];
                for (int i = 0; i < 2; i++) {
                    // Both series slots start filled, so a month with no items still has a
                    // non-null series.
                    maxValues[i] = new MetadataFilter(11);
                }

                // There is one slot per possible day. Days with no expense keep a placeholder
                // Object, so no slot is ever null.
                Object[] currentMonthValues = new Object[31];
                for (int i = 0; i < 31; i++) {
                    currentMonthValues[i] = new Object();
                }

                Object[] lastMonthValues = new Object[31];
                for (int i = 0; i < 31; i++) {
                    lastMonthValues[i] = new Object();
                }

                if (topCategoryItems.size() > 0) {
                    for (int i = 0; i < topCategoryItems.size(); i++) {
                        Date parsedDate = dateFormat.parse((topCategoryItems.get(i).getDate()));
                        // "dd" yields a two-digit day, and parseInt turns "05" into 5.
                        DateFormat date_format = new SimpleDateFormat("dd", Locale.US);
                        Intrinsics.checkNotNull(parsedDate);
                        String day = date_format.format((parsedDate));
                        Intrinsics.checkNotNullExpressionValue(day, "day");
                        // Days 1..31 map to slots 0..30. A second item on the same day replaces
                        // the first rather than adding to it.
                        currentMonthValues[Integer.parseInt(day) - 1] = topCategoryItems.get(i).getAmount();
                    }

                    MetadataFilter currentMonthSeries = new MetadataFilter(11);
                    currentMonthSeries.name = "Current Month";
                    currentMonthSeries.data = currentMonthValues;
                    maxValues[0] = currentMonthSeries;
                }

                if (topLastCategoryItems.size() > 0) {
                    for (int i = 0; i < topLastCategoryItems.size(); i++) {
                        Date parsedDate = dateFormat.parse((topLastCategoryItems.get(i).getDate()));
                        DateFormat date_format = new SimpleDateFormat("dd", Locale.US);
                        Intrinsics.checkNotNull(parsedDate);
                        String day = date_format.format(parsedDate);
                        Intrinsics.checkNotNullExpressionValue(day, "day");
                        lastMonthValues[Integer.parseInt(day) - 1] = topLastCategoryItems.get(i).getAmount();
                    }

                    MetadataFilter lastMonthSeries = new MetadataFilter(11);
                    lastMonthSeries.name = "Last Month";
                    lastMonthSeries.data = lastMonthValues;
                    maxValues[1] = lastMonthSeries;
                }

                SharedPreferences shared = R().getSharedPreferences("IxviRex", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(shared, "this.context!!.getShared\u2026ferences(\"IxviRex\", 0)");
                shared.getString("default_currency", null);
            }

        } catch (Throwable thrown) {
            // This lets the checked ParseException from the date parsing below leave A without a
            // throws clause. rethrow never returns normally, so this throw is never reached.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast is erased at runtime, so the original throwable, checked or not, is
        // thrown unchanged. The caller infers T as RuntimeException, so nothing has to be
        // declared.
        throw (T) th;
    }

    @Override
    public final void D(Bundle savedInstanceState) {
        super.D(savedInstanceState);
    }

    @Override
    public final View E(LayoutInflater inflater, ViewGroup group) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = r().inflate(R.layout.fragment_category_analysis, group, false);
        int id = R.id.AAChartView;

        // The three child views are checked in this order. All must exist, or the method falls
        // through to the throw.
        AAChartView aaChartView = (AAChartView) ViewFinder.findChildViewById(view, id);
        if (aaChartView != null) {
            id = R.id.aaChartViewLine;
            AAChartView aaChartViewLine = (AAChartView) ViewFinder.findChildViewById(view, id);
            if (aaChartViewLine != null) {
                id = R.id.chart;
                PieChart chart = (PieChart) ViewFinder.findChildViewById(view, id);
                if (chart != null) {
                    this.binding = new BudgetDao((NestedScrollView) view, aaChartView, aaChartViewLine, chart);
                    NestedScrollView root = (NestedScrollView) this.getBinding().root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }

        // id holds the last id looked up, so the message names the first required view that was
        // not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void O(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // dbHelper stays null until O runs. A dereferences it, so A must run after O.
        dbHelper = new ExpenseRepository(R(), 28);
    }


    /**
     * Returns the inflated binding. It is never null when it returns.
     */
    public final BudgetDao getBinding() {
        BudgetDao current = this.binding;
        if (current == null) {
            // binding is assigned only in E, so calling this before the view is inflated ends in a
            // throw.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return current;
    }
}
