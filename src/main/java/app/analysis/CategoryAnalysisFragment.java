/*
 * Shows a pie chart of one category's expenses for the current month, with the category arriving
 * as JSON under the argument key param1. onCreateView inflates the layout and stores the scroll
 * root and three chart views in a BudgetDao binding, onViewCreated opens the ExpenseRepository,
 * and onResume, which needs both, parses the category, builds text ranges for this and last
 * calendar month and queries both. When the current month has items, onResume fills the PieChart
 * field by field and also spreads each month's amounts into 31 day slots wrapped in
 * AASeriesElement objects. Checked exceptions from onResume leave through a generic rethrow
 * helper.
 */
package app.analysis;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.budget.BudgetDao;
import app.data.ExpenseRepository;
import entity.CategoryItem;
import entity.CategorySummary;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.Gson;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.AAChartCoreLib.AAChartCreator.AASeriesElement;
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

/**
 * Registers itself as the pie chart's selection listener in onResume, so tapping a slice reports
 * back to this instance.
 */
public final class CategoryAnalysisFragment extends Fragment implements
        OnChartValueSelectedListener {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
    }

    /**
     * Parses the getDateTime strings of both months' items in onResume; a string not matching
     * yyyy-MM-dd HH:mm:ss makes parse throw ParseException, which the catch in onResume rethrows
     * unchanged.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * Holds the scroll-view root, the two AAChartView views and the PieChart; assigned only in
     * onCreateView and read through getBinding.
     */
    public BudgetDao binding;

    /**
     * Replaced on every onResume from the param1 argument; its id selects the rows for both
     * monthly queries and its name becomes the data set label.
     */
    public CategorySummary topCategory;
    /**
     * Created in onViewCreated; onResume calls getCategoryExpenses on it twice per run.
     */
    public ExpenseRepository dbHelper;


    /**
     * Builds the formatter once per instance so both parse loops in onResume reuse it; Locale.US
     * fixes the parsing locale regardless of the device default.
     */
    public CategoryAnalysisFragment() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        this.dateFormat = formatter;
    }

    /**
     * Runs on every return to the foreground, so both queries rerun and the chart is rebuilt each
     * time. Any throwable, including a NullPointerException or uninitialized-property exception
     * from an unset dbHelper or binding, passes through the catch block unchanged.
     */
    @Override
    public final void onResume() {
        try {
            super.onResume();

            // Get data from arguments
            Gson gson = new Gson();
            // requireArguments throws IllegalStateException when the fragment has no arguments; a
            // missing param1 gives a null string, Gson returns null for it, and the check on the
            // next line throws.
            Object obj = gson.fromJson(requireArguments().getString("param1"), CategorySummary.class);
            Intrinsics.checkNotNullExpressionValue(obj, "Gson().fromJson(requireA\u2026 TopCategory::class.java)");
            topCategory = (CategorySummary) obj;

            // Calendar instance to find the current date
            Calendar calendar = Calendar.getInstance();
            int year_ = calendar.get(Calendar.YEAR);
            int month_ = calendar.get(Calendar.MONTH);  //(January is 0)
            // month_ is zero-based, so month_2 is the one-based number used in the date strings.
            int month_2 = month_ + 1;
            String Month_2;
            // Pads to two digits: month_ 8 gives "09", while month_ 9 gives "10" with no padding.
            if (month_ <= 8) Month_2 = "0" + month_2;
            else Month_2 = "" + month_2;

            // Range bounds are plain text in the stored date-time pattern, and the end day is
            // fixed at 31 for every month: for month_ 3 the range runs from -04-01 00:00:00 to
            // -04-31 23:59:59 after the year.
            String currentMonthStartDate = year_ + "-" + Month_2 + "-01 00:00:00";
            String currentMonthEndDate = year_ + "-" + Month_2 + "-31 23:59:59";
            String lastMonthStartDate, lastMonthEndDate;
            int lastMonthYear = year_;
            String Month_3;
            // The zero-based current month equals the one-based number of the previous month, so
            // month_ is used directly: month_ 9 gives "09" and month_ 10 gives "10".
            if (month_ == 0) {
                // In January the previous month is December of the previous year
                lastMonthYear = year_ - 1;
                Month_3 = "12";
            } else if (month_ <= 9) Month_3 = "0" + month_;
            else Month_3 = "" + month_;

            lastMonthStartDate = lastMonthYear + "-" + Month_3 + "-01 00:00:00";
            lastMonthEndDate = lastMonthYear + "-" + Month_3 + "-31 23:59:59";

            // Both queries use the same category id; only the current-month list decides whether
            // anything is drawn.
            ArrayList<CategoryItem> topCategoryItems = dbHelper.getCategoryExpenses(currentMonthStartDate, currentMonthEndDate, topCategory.getId());
            ArrayList<CategoryItem> topLastCategoryItems = dbHelper.getCategoryExpenses(lastMonthStartDate, lastMonthEndDate, topCategory.getId());

            Log.d("topCategoryItems!!", topCategoryItems.size() + "");

            // When the current month has no items, onResume ends here: the chart is left as it was
            // and last month's items are not processed even when present.
            if (topCategoryItems.size() > 0) {
                // Reversing the order returned by getCategoryExpenses fixes the slice order, which
                // color each item gets, which nine rows go into data, and which item wins when two
                // share a day in the series below.
                Collections.reverse(topCategoryItems);
                // Prepare the data array for the pie chart
                Object[][] data = new Object[topCategoryItems.size()][];

                // Each row starts as a one-element placeholder array; rows beyond the ones filled
                // next keep it.
                for (int i = 0; i < topCategoryItems.size(); i++) {
                    data[i] = new Object[]{new Object()};
                }

                // Fill the data array with category names and amounts
                if (topCategoryItems.size() > 8) {
                    // With more than eight items only rows 0 to 8 get a title and amount: for 12
                    // items, rows 9 to 11 keep their placeholder. The break at i == 8 ends the
                    // loop at the same point as its bound.
                    for (int i = 0; i < 9; i++) {
                        Object[] row = new Object[2];
                        row[0] = topCategoryItems.get(i).getExpensesTitle();
                        Intrinsics.checkNotNull(row[0]);
                        row[1] = topCategoryItems.get(i).getAmount();
                        data[i] = row;

                        if (i == (9 - 1)) {
                            break;
                        }
                    }
                } else {
                    for (int i = 0; i < topCategoryItems.size(); i++) {
                        data[i] = new Object[2];
                        data[i][0] = topCategoryItems.get(i).getExpensesTitle();
                        Intrinsics.checkNotNull(data[i][0]);
                        data[i][1] = topCategoryItems.get(i).getAmount();
                    }
                }

                // Pie chart

                ((PieChart) getBinding().chart).setUsePercentValues(true);
                ((PieChart) getBinding().chart).getDescription().setEnabled(false);
                PieChart chartView = (PieChart) getBinding().chart;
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
                // phaseY runs from 0 to 1 over 1400 ms, so the slices grow in as the animation
                // progresses.
                ((PieChart) getBinding().chart).animateY(1400, Easing.EaseInOutQuad);
                // The legend sits below the chart, left aligned and laid out horizontally outside
                // the drawing area; word wrap, enabled a few lines later, moves long names onto
                // the next row.
                Legend legend = ((PieChart) getBinding().chart).getLegend();
                Intrinsics.checkNotNullExpressionValue(legend, "binding.chart.getLegend()");
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
                legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                legend.setDrawInside(false);
                legend.setXEntrySpace(7.0F);
                legend.setYEntrySpace(0.0F);
                legend.setYOffset(0.0F);
                legend.setTextColor(ContextCompat.getColor(requireContext(), R.color.titleColor));
                ((PieChart) getBinding().chart).getLegend().setWordWrapEnabled(true);
                ((PieChart) getBinding().chart).setEntryLabelColor(Color.YELLOW);
                ((PieChart) getBinding().chart).setEntryLabelTextSize(12f);
                ((PieChart) getBinding().chart).setDrawEntryLabels(false);

                // entries and colors grow in step, so index i of each describes the same item.
                ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
                ArrayList<Integer> colors = new ArrayList<Integer>();

                String[] pieColors = this.requireContext().getResources().getStringArray(R.array.categoyColor);
                Intrinsics.checkNotNullExpressionValue(pieColors, "requireContext().getReso\u2026ray(R.array.categoyColor)");

                // Unlike the data array, every item becomes a slice. Slice i takes pieColors[i],
                // so the categoyColor array needs at least as many entries as there are items, and
                // each entry must be a string Color.parseColor accepts or it throws
                // IllegalArgumentException.
                for (int i = 0; i < topCategoryItems.size(); i++) {
                    float amount = (float) topCategoryItems.get(i).getAmount();
                    String category = topCategoryItems.get(i).getExpensesTitle();
                    PieEntry entry = new PieEntry(amount, category);
                    entries.add(entry);
                    colors.add(Color.parseColor(pieColors[i]));
                }

                String pieTitle = topCategory.getCategoryName();

                // The data set is built by writing its fields directly rather than through a
                // constructor taking entries and a label; these assignments give the starting
                // values the later steps build on.
                PieDataSet dataSet = new PieDataSet();
                dataSet.mColors = null;
                dataSet.mValueColors = null;
                dataSet.mLabel = "DataSet";
                dataSet.mAxisDependency = 1;
                dataSet.mHighlightEnabled = true;
                dataSet.mForm = 3;
                dataSet.mFormSize = Float.NaN;
                dataSet.mFormLineWidth = Float.NaN;
                dataSet.mDrawValues = true;
                MPPointF offset = new MPPointF();
                dataSet.mIconsOffset = offset;
                dataSet.mValueTextSize = 17f;
                dataSet.mVisible = true;

                // The light blue color is a placeholder list that setColors replaces further down;
                // the black value color is later cleared by setValueTextColor.
                dataSet.mColors = new ArrayList();
                dataSet.mValueColors = new ArrayList();
                dataSet.mColors.add(Integer.valueOf(Color.rgb(140, 234, 255)));
                dataSet.mValueColors.add(Color.BLACK);
                dataSet.mLabel = pieTitle;
                // -3.4028235E38F is the negative of Float.MAX_VALUE, so the first real value
                // compared replaces each sentinel.
                dataSet.mYMax = -3.4028235E38F;
                dataSet.mYMin = Float.MAX_VALUE;
                dataSet.mXMax = -3.4028235E38F;
                dataSet.mXMin = Float.MAX_VALUE;
                // The entries list is assigned, not copied, so the slices are the same objects
                // built in the loop above.
                dataSet.mEntries = (entries);

                // Track the smallest and largest entry value
                if (!entries.isEmpty()) {
                    dataSet.mYMax = -3.4028235E38F;
                    dataSet.mYMin = Float.MAX_VALUE;
                    dataSet.mXMax = -3.4028235E38F;
                    dataSet.mXMin = Float.MAX_VALUE;
                    // mYMax ends as the largest amount and mYMin as the smallest. Null entries are
                    // skipped, and the x bounds keep their starting sentinels.
                    for (PieEntry entry : entries) {
                        // For amounts 40, 10 and 25 the loop ends with mYMin 10 and mYMax 40.
                        if (entry == null) {
                            continue;
                        }
                        float value = entry.getY();
                        if (value < dataSet.mYMin) {
                            dataSet.mYMin = value;
                        }
                        if (value > dataSet.mYMax) {
                            dataSet.mYMax = value;
                        }
                    }
                }
                dataSet.mSliceSpace = 0.0F;
                dataSet.mShift = 18.0F;
                dataSet.mXValuePosition = 1;
                dataSet.mYValuePosition = 1;
                dataSet.mValueLineColor = Color.BLACK;
                dataSet.mValueLineWidth = 1.0F;
                dataSet.mValueLinePart1OffsetPercentage = 75.0F;
                dataSet.mValueLinePart1Length = 0.3F;
                dataSet.mValueLinePart2Length = 0.4F;
                dataSet.mValueLineVariableLength = true;
                // This overrides the 0.0F assigned to mSliceSpace a few lines earlier. Likewise, mShift is
                // overwritten below.
                dataSet.setSliceSpace(3.0F);
                // getIconsOffset returns the MPPointF stored at creation, so changing its x and y
                // moves the icon offset to (0, 40) without reassigning the field.
                MPPointF iconsOffset = dataSet.getIconsOffset();
                iconsOffset.x = 0.0F;
                iconsOffset.y = 40.0F;
                dataSet.setSelectionShift(5.0F);
                // setColors swaps in the per-item list built from the color resource, so slice i
                // draws in pieColors[i].
                dataSet.setColors(colors);
                PieDataSet[] dataSetArray = new PieDataSet[]{dataSet};
                // PieData is also set up field by field: every bound starts at its sentinel before
                // the data set list is attached.
                PieData pieData = new PieData();
                pieData.mYMax = -3.4028235E38F;
                pieData.mYMin = Float.MAX_VALUE;
                pieData.mXMax = -3.4028235E38F;
                pieData.mXMin = Float.MAX_VALUE;
                pieData.mLeftAxisMax = -3.4028235E38F;
                pieData.mLeftAxisMin = Float.MAX_VALUE;
                pieData.mRightAxisMax = -3.4028235E38F;
                pieData.mRightAxisMin = Float.MAX_VALUE;
                ArrayList dataSets = new ArrayList<>();
                dataSets.add(dataSetArray[0]);
                pieData.mDataSets = dataSets;
                pieData.mYMax = -3.4028235E38F;
                pieData.mYMin = Float.MAX_VALUE;
                pieData.mXMax = -3.4028235E38F;
                pieData.mXMin = Float.MAX_VALUE;

                // Overall bounds and per-axis bounds over all data sets
                for (IDataSet set : (ArrayList<IDataSet>) dataSets) {
                    // mYMax and mYMin are the set's largest and smallest values, so the data bounds end as the
                    // overall max and min.
                    DataSet current = (DataSet) set;
                    // With the example set holding 10 to 40, the data bounds become min 10 and max
                    // 40, and since its axis is 1 the left bounds match while the right bounds
                    // keep their sentinels.
                    float yMax = current.mYMax;
                    float yMin = current.mYMin;
                    if (pieData.mYMax < yMax) {
                        pieData.mYMax = yMax;
                    }
                    if (pieData.mYMin > yMin) {
                        pieData.mYMin = yMin;
                    }
                    if (pieData.mXMax < current.mXMax) {
                        pieData.mXMax = current.mXMax;
                    }
                    if (pieData.mXMin > current.mXMin) {
                        pieData.mXMin = current.mXMin;
                    }
                    // Sets with axis == 1 feed the left bounds, and any other axis feeds the right ones. The one set
                    // here has mAxisDependency == 1 from its creation.
                    if (current.mAxisDependency == 1) {
                        if (pieData.mLeftAxisMax < yMax) {
                            pieData.mLeftAxisMax = yMax;
                        }
                        if (pieData.mLeftAxisMin > yMin) {
                            pieData.mLeftAxisMin = yMin;
                        }
                    } else {
                        if (pieData.mRightAxisMax < yMax) {
                            pieData.mRightAxisMax = yMax;
                        }
                        if (pieData.mRightAxisMin > yMin) {
                            pieData.mRightAxisMin = yMin;
                        }
                    }
                }

                // The axis bounds from the loop are cleared and rebuilt below from the first set
                // on each axis; for the one set here the left bounds come back to the same values.
                pieData.mLeftAxisMax = -3.4028235E38F;
                pieData.mLeftAxisMin = Float.MAX_VALUE;
                pieData.mRightAxisMax = -3.4028235E38F;
                pieData.mRightAxisMin = Float.MAX_VALUE;

                // Bounds of the data sets on the first axis
                Iterator iterator = dataSets.iterator();
                IDataSet firstOfFirstAxis;
                // Advances until a set with axis 1 is found; if the list runs out first the result
                // is null and the left bounds keep their sentinels.
                do {
                    if (!iterator.hasNext()) {
                        firstOfFirstAxis = null;
                        break;
                    }
                    firstOfFirstAxis = (IDataSet) iterator.next();
                } while (((DataSet) firstOfFirstAxis).mAxisDependency != 1);
                if (firstOfFirstAxis != null) {
                    DataSet first = (DataSet) firstOfFirstAxis;
                    pieData.mLeftAxisMax = first.mYMax;
                    pieData.mLeftAxisMin = first.mYMin;
                    for (IDataSet set : (ArrayList<IDataSet>) dataSets) {
                        DataSet current = (DataSet) set;
                        if (current.mAxisDependency == 1) {
                            if (current.mYMin < pieData.mLeftAxisMin) {
                                pieData.mLeftAxisMin = current.mYMin;
                            }
                            if (current.mYMax > pieData.mLeftAxisMax) {
                                pieData.mLeftAxisMax = current.mYMax;
                            }
                        }
                    }
                }

                // Bounds of the data sets on the second axis
                Iterator secondIterator = dataSets.iterator();
                // The same search for axis 2 finds nothing here, since the only set has axis 1, so
                // the right bounds stay at their sentinels.
                IDataSet firstOfSecondAxis;
                do {
                    if (!secondIterator.hasNext()) {
                        firstOfSecondAxis = null;
                        break;
                    }
                    firstOfSecondAxis = (IDataSet) secondIterator.next();
                } while (((DataSet) firstOfSecondAxis).mAxisDependency != 2);
                if (firstOfSecondAxis != null) {
                    DataSet first = (DataSet) firstOfSecondAxis;
                    pieData.mRightAxisMax = first.mYMax;
                    pieData.mRightAxisMin = first.mYMin;
                    for (IDataSet set : (ArrayList<IDataSet>) dataSets) {
                        DataSet current = (DataSet) set;
                        if (current.mAxisDependency == 2) {
                            if (current.mYMin < pieData.mRightAxisMin) {
                                pieData.mRightAxisMin = current.mYMin;
                            }
                            if (current.mYMax > pieData.mRightAxisMax) {
                                pieData.mRightAxisMax = current.mYMax;
                            }
                        }
                    }
                }

                // This replaces the 17f assigned to mValueTextSize when the set was created.
                pieData.setValueTextSize(11.0F);
                // The single color placed in mValueColors at creation is cleared, so yellow is the only
                // entry left.
                pieData.setValueTextColor(Color.YELLOW);

                ((PieChart) getBinding().chart).setData(pieData);
                PieChart pieChart = (PieChart) getBinding().chart;
                // Passing null clears any slice highlight left from an earlier run before the
                // chart is redrawn.
                pieChart.highlightValues(null);
                ((PieChart) getBinding().chart).invalidate();

                // Slot 0 is for the current month and slot 1 for last month; each keeps its
                // default element when that month has no items.
                AASeriesElement[] maxValues = new AASeriesElement[2];
                for (int i = 0; i < 2; i++) {
                    maxValues[i] = new AASeriesElement();
                }

                // One slot per day of the month at index day minus 1; days without an expense keep
                // a plain Object placeholder.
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
                        // The stored date-time is parsed and reformatted with pattern dd to get
                        // the day of the month: an item on day 07 gives "07" and its amount goes
                        // into slot 6. Two items on the same day are not summed; the later one in
                        // list order overwrites the slot.
                        Date parsedDate = dateFormat.parse((topCategoryItems.get(i).getDateTime()));
                        DateFormat date_format = new SimpleDateFormat("dd", Locale.US);
                        Intrinsics.checkNotNull(parsedDate);
                        String day = date_format.format((parsedDate));
                        Intrinsics.checkNotNullExpressionValue(day, "day");
                        currentMonthValues[Integer.parseInt(day) - 1] = topCategoryItems.get(i).getAmount();
                    }

                    AASeriesElement currentMonthSeries = new AASeriesElement();
                    currentMonthSeries.name = "Current Month";
                    currentMonthSeries.data = currentMonthValues;
                    maxValues[0] = currentMonthSeries;
                }

                // Filled the same way as the current month; a previous month with fewer than 31
                // days leaves its trailing slots as placeholders.
                if (topLastCategoryItems.size() > 0) {
                    for (int i = 0; i < topLastCategoryItems.size(); i++) {
                        Date parsedDate = dateFormat.parse((topLastCategoryItems.get(i).getDateTime()));
                        DateFormat date_format = new SimpleDateFormat("dd", Locale.US);
                        Intrinsics.checkNotNull(parsedDate);
                        String day = date_format.format(parsedDate);
                        Intrinsics.checkNotNullExpressionValue(day, "day");
                        lastMonthValues[Integer.parseInt(day) - 1] = topLastCategoryItems.get(i).getAmount();
                    }

                    AASeriesElement lastMonthSeries = new AASeriesElement();
                    lastMonthSeries.name = "Last Month";
                    lastMonthSeries.data = lastMonthValues;
                    maxValues[1] = lastMonthSeries;
                }

                // Opens the private preferences file named IxviRex and reads default_currency,
                // which yields null when the key is absent.
                SharedPreferences shared = requireActivity().getSharedPreferences("IxviRex", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(shared, "this.context!!.getShared\u2026ferences(\"IxviRex\", 0)");
                shared.getString("default_currency", null);
            }

        } catch (Throwable thrown) {
            // This lets the checked ParseException from the date parsing below leave onResume without a
            // throws clause. rethrow never returns normally, so this throw is never reached.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates; at the call site T is inferred as RuntimeException, which is why
        // callers need no throws clause.
        throw (T) thrown;
    }

    /**
     * Only delegates to the superclass; setup happens in onCreateView, onViewCreated and onResume.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own getLayoutInflater instead of the inflater parameter;
        // attachToRoot false leaves adding the view to the container to the fragment manager.
        View view = getLayoutInflater().inflate(R.layout.fragment_category_analysis, container, false);
        int id = R.id.AAChartView;

        // The three views are looked up in turn and id holds the last one tried, so when one is
        // missing the exception below names the first absent view: if aaChartViewLine is missing,
        // the message names R.id.aaChartViewLine.
        AAChartView aaChartView = (AAChartView) ViewBindings.findChildViewById(view, id);
        if (aaChartView != null) {
            id = R.id.aaChartViewLine;
            AAChartView aaChartViewLine = (AAChartView) ViewBindings.findChildViewById(view, id);
            if (aaChartViewLine != null) {
                id = R.id.chart;
                PieChart chart = (PieChart) ViewBindings.findChildViewById(view, id);
                if (chart != null) {
                    // The layout root must be a NestedScrollView, or this cast throws
                    // ClassCastException.
                    this.binding = new BudgetDao((NestedScrollView) view, aaChartView, aaChartViewLine, chart);
                    NestedScrollView root = (NestedScrollView) this.getBinding().root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }

        // getResourceName turns the missing id into its full package:type/name string for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The fragment lifecycle calls this after onCreateView returns and before onResume, which
     * gives both binding and repository their values before onResume reads them.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // dbHelper stays null until onViewCreated runs. onResume dereferences it, so it must run after.
        dbHelper = new ExpenseRepository(requireActivity(), 28);
    }


    /**
     * Each PieChart access in onResume calls this getter again; it returns the holder created by
     * the latest onCreateView.
     */
    public final BudgetDao getBinding() {
        BudgetDao current = this.binding;
        if (current == null) {
            // binding is assigned only in onCreateView, so calling this before the view is inflated ends in a
            // throw.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return current;
    }
}
