/*
 * Shows income and expense totals for one day, one week or one month, with a calendar dialog for
 * choosing the date and a pager of summary tabs. onCreate makes the repository and preferences.
 * onCreateView binds the views. onViewCreated builds the hidden calendar dialog, and onStart then
 * checks the radio for viewMode and calls refreshView. Each refresh runs updateSummary, which
 * works out the start and end timestamps for the current mode, asks ExpenseRepository for totals
 * and rebuilds the pager. The chosen tab is kept in Preferences under "summaryTabPosition" so it
 * lasts across pager rebuilds.
 */
package app.analysis

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.ixvirex.money.budget.wallet.manager.finance.tracker.R
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyButton
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyRadioButton
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView.StateBuilder
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener

import info.hoang8f.android.segmented.SegmentedGroup

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import databinding.FragmentSummaryBinding
import layout.SummaryContentBinding

import app.ui.handlers.SegmentCheckListener

import messaging.ServiceComponent

import model.ExpenseSummary

import app.core.Preferences
import app.data.ExpenseRepository
import summary.SummaryPagerAdapter

/**
 * Takes day and range callbacks from the MaterialCalendarView; showCalendarDialog registers this
 * fragment as both listeners.
 */
class SummaryFragment : Fragment(), OnDateSelectedListener, OnRangeSelectedListener {
    lateinit var binding: FragmentSummaryBinding
    lateinit var dialog: AlertDialog
    private lateinit var dbHelper: ExpenseRepository
    private lateinit var adapterSummary: SummaryPagerAdapter
    lateinit var calendarView: MaterialCalendarView
    lateinit var myPreferences: Preferences
    /**
     * 0-> date
     * 1-> Week
     * 2-> Month
     */
    @JvmField
    var viewMode = 2
    /**
     * Number of months added to the current month in month mode: 0 is this month and -1 is last
     * month. Only updateSummary reads it, through cal.add.
     */
    @JvmField
    var monthOffset = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
        // Both helpers are created here, before any view callback needs them to load totals or
        // store the tab position.
        dbHelper = ExpenseRepository(requireContext(), 28)
        myPreferences = Preferences(requireContext())
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        val rootView = layoutInflater.inflate(R.layout.fragment_summary, container, false)
        // A required child view is absent from the inflated layout
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        // Looked up on its own because the whole sub-layout is wrapped by
        // SummaryContentBinding.bind rather than passed in as one view.
        val contentSummary = rootView.findViewById<View>(R.id.contentSummary)
        // Builds the binding by hand. Each lookup falls back to missingView, which throws with the
        // resource name, so a layout missing any of these ids fails here and not later. The root
        // must be a RelativeLayout or the cast throws.
        binding = FragmentSummaryBinding(rootView as RelativeLayout,
            rootView.findViewById<RelativeLayout>(R.id.adBannerSummary) ?: missingView(R.id.adBannerSummary),
            SummaryContentBinding.bind(contentSummary ?: missingView(R.id.contentSummary)),
            rootView.findViewById<LinearLayout>(R.id.layoutDayWeekView) ?: missingView(R.id.layoutDayWeekView),
            ServiceComponent.bind(
                rootView.findViewById<View>(R.id.layoutInExpensesDisplay)
                    ?: missingView(R.id.layoutInExpensesDisplay)
            ),
            rootView.findViewById<LinearLayout>(R.id.layoutMonthView) ?: missingView(R.id.layoutMonthView),
            rootView.findViewById<MyRadioButton>(R.id.radioDay) ?: missingView(R.id.radioDay),
            rootView.findViewById<RadioButton>(R.id.radioMonth) ?: missingView(R.id.radioMonth),
            rootView.findViewById<MyRadioButton>(R.id.radioWeek) ?: missingView(R.id.radioWeek),
            rootView.findViewById<SegmentedGroup>(R.id.segmentedType) ?: missingView(R.id.segmentedType),
            rootView.findViewById<MyTextView>(R.id.txtIconBefore) ?: missingView(R.id.txtIconBefore),
            rootView.findViewById<MyTextView>(R.id.txtIconNext) ?: missingView(R.id.txtIconNext),
            rootView.findViewById<MyTextView>(R.id.txtTitle) ?: missingView(R.id.txtTitle),
            rootView.findViewById<MyTextView>(R.id.txtTitleDayWeek) ?: missingView(R.id.txtTitleDayWeek)
        )

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Saves the visible tab so that the next updateSummary can reopen the pager on it.
        myPreferences.putInt("summaryTabPosition", binding.contentSummary.viewPager.currentItem)

    }
    override fun onStart() {
        super.onStart()
        // Checks the segment child at index viewMode, so the segment's children must be in the
        // order day, week, month to match the modes.
        val radio = binding.segmentedType.getChildAt(viewMode) as RadioButton
        radio.isChecked = true
        // On the first start, the radio is checked before the check listener below is attached, so
        // that check does not go through SegmentCheckListener. Each start sets new listeners in
        // place of the old ones.
        refreshView()
        // The numbers passed to DialogClickListener tell apart which view was clicked; the
        // dialog's cancel button uses 0.
        binding.txtIconBefore.setOnClickListener(DialogClickListener(this,1))
        binding.txtIconNext.setOnClickListener(DialogClickListener(this,2))
        binding.segmentedType.setOnCheckedChangeListener(SegmentCheckListener(1, this))
        binding.radioDay.setOnClickListener(DialogClickListener(this,3))
        binding.radioWeek.setOnClickListener(DialogClickListener(this,4))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Loads the icon font from assets so the previous and next arrows show as glyphs.
        val font: Typeface = Typeface.createFromAsset(requireContext().getAssets(), "MaterialIcons-Regular.ttf")
        binding.txtIconBefore.setTypeface(font)
        binding.txtIconNext.setTypeface(font)


        // Builds the dialog without showing it. This must run before onStart, because refreshView
        // and updateSummary read calendarView, and onDateSelected reads dialog.
        showCalendarDialog(requireActivity(), false)
        calendarView.setSelectedDate(CalendarDay.from(Date()))
        // Resets the stored tab, so each newly created view opens on the first tab.
        myPreferences.putInt("summaryTabPosition",DEFAULT_TAB_MODE)
    }


/**
 * Each call inflates a new dialog layout and replaces the calendarView and dialog fields. Day mode
 * shows the calendar in month display, week mode shows it in week display, and month mode hides it
 * and shows the month header. In week and month modes the totals are reloaded at once.
 */
fun showCalendarDialog(activity: Activity, showDialog: Boolean) {
    val cardContentAlert = activity.getLayoutInflater().inflate(R.layout.calander_alert_layout, null)
    var txtTitle = cardContentAlert.findViewById<View>(R.id.txt_title) as MyTextView
    calendarView = cardContentAlert.findViewById<View>(R.id.calendarView) as MaterialCalendarView
    var cancelButton = cardContentAlert.findViewById<View>(R.id.btn_cancel) as MyButton

    txtTitle.setVisibility(View.VISIBLE)
    calendarView.setOnDateChangedListener(this)
    calendarView.setOnRangeSelectedListener(this)
    if (viewMode == 0) {
        calendarView.setVisibility(View.VISIBLE)
        binding.layoutMonthView.setVisibility(View.GONE)
        calendarView.setSelectedDate(Date())
        val currentState: StateBuilder = calendarView.state().edit()
        currentState.setCalendarDisplayMode(CalendarMode.MONTHS)
        currentState.commit()
    } else if (viewMode == 1) {
        calendarView.setVisibility(View.VISIBLE)
        binding.layoutMonthView.setVisibility(View.GONE)
        calendarView.setSelectedDate(Date())
        val currentState: StateBuilder = calendarView.state().edit()
        currentState.setCalendarDisplayMode(CalendarMode.WEEKS)
        currentState.commit()
        updateSummary()
    } else if (viewMode == 2) {
        calendarView.setVisibility(View.GONE)
        binding.layoutMonthView.setVisibility(View.VISIBLE)
        updateSummary()
    }
    val builder = AlertDialog.Builder(activity)
    builder.setView(cardContentAlert)
    builder.setCancelable(true)
    dialog = builder.create()
    cancelButton.setOnClickListener(DialogClickListener(this,0))
    // When showDialog is false, only the calendar and the summary are set up. The window
    // background is made transparent so only the inflated card's own drawing shows.
    if (showDialog) {
        dialog.show()
        val window: Window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
    override fun onRangeSelected(
        widget: MaterialCalendarView,
        list: List<CalendarDay>,
    ) {
        // Logs the first and last day of the range, using the first day as the tag. An empty list
        // logs nothing.
        if (list.size > 0) Log.d("" + list[0], "" + list[list.size - 1])
    }
    /**
     * Any date tap reloads the totals for the new selection and closes the dialog. The selected
     * flag is not checked.
     */
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        updateSummary();
        dialog.dismiss()
    }
    /**
     * All bounds are written as "yyyy-MM-dd HH:mm:ss" in the US locale, the same strings passed to
     * getPeriodSummary and SummaryPagerAdapter. Each mode sets fromDate and toDate and queries
     * totals for that span. Every branch reads calendarView, so it must already exist.
     */
    fun updateSummary() {
        val simpleDateFormatQuery =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        var fromDate = Date()
        var toDate = Date()
        var expenseSummary = ExpenseSummary()
        if (viewMode == 0) {
            fromDate = calendarView.selectedDate.date
            // Closes the day at 23:59:59 by formatting only the date, adding the time and parsing
            // the result back.
            toDate = simpleDateFormatQuery.parse(
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.US
                ).format(calendarView.selectedDate.date) + " 23:59:59"
            )
            binding.txtTitleDayWeek.text =
                "Expenses of " + SimpleDateFormat("dd MMM", Locale.US).format(calendarView.selectedDate.date)
            val startDate: String = simpleDateFormatQuery.format(calendarView.selectedDate.date)
            val endDate: String = simpleDateFormatQuery.format(toDate)
            expenseSummary = dbHelper.getPeriodSummary(startDate, endDate)
        } else if (viewMode == 1) {
            val cal = Calendar.getInstance()
            cal.time = calendarView.selectedDate.date
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. For a Wednesday the 10th, dayOfWeek=4,
            // so the start goes back 3 days to Sunday the 7th and the end goes forward 3 days to
            // Saturday the 13th.
            val dayOfWeek = cal[Calendar.DAY_OF_WEEK]
            fromDate = calendarView.selectedDate.date
            toDate = calendarView.selectedDate.date

            val weekBegin = Calendar.getInstance()
            weekBegin.time = calendarView.selectedDate.date
            // Go back to the first day (Sunday) of the selected week
            weekBegin.add(Calendar.DATE, -(dayOfWeek - 1))
            fromDate = weekBegin.time
            val weekEnd = Calendar.getInstance()
            weekEnd.time = calendarView.selectedDate.date
            // Go forward to the last day (Saturday) of the selected week
            weekEnd.add(Calendar.DATE, 7 - dayOfWeek)
            toDate = simpleDateFormatQuery.parse(
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.US
                ).format(weekEnd.time) + " 23:59:59"
            )
            // For that week the title reads "Expenses Week of 07 to 13" followed by the month of
            // the end date.
            binding.txtTitleDayWeek.text =
                "Expenses Week of " + SimpleDateFormat("dd", Locale.US).format(fromDate) + " to " + SimpleDateFormat(
                    "dd MMM",
                    Locale.US
                ).format(toDate)
            val startDate: String = simpleDateFormatQuery.format(fromDate)
            val endDate: String = simpleDateFormatQuery.format(toDate)
            expenseSummary = dbHelper.getPeriodSummary(startDate, endDate)
        } else if (viewMode == 2) {
            val cal = Calendar.getInstance()
            // Starts from now and moves by monthOffset, so the month follows today's date and not
            // the calendar selection.
            cal.add(Calendar.MONTH, monthOffset)
            val year = cal[Calendar.YEAR]
            val month = cal[Calendar.MONTH]
            binding.txtTitle.text = SimpleDateFormat("MMMM yyyy", Locale.US).format(cal.time)
            Log.d("month", "" + month)
            // Calendar months count from 0, so the value is padded after adding 1: month 8 gives
            // "09" and month 9 gives "10".
            val strMonth = if (month <= 8) "0" + (month + 1) else "" + (month + 1)
            // Uses the real month length. With an offset of -1 in March 2024, the range runs from
            // "2024-02-01 00:00:00" to "2024-02-29 23:59:59".
            val lastDay = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            fromDate = simpleDateFormatQuery.parse(
                "" + year + "-" + strMonth
                        + "-01 00:00:00"
            )
            toDate = simpleDateFormatQuery.parse(
                "" + year + "-" + strMonth
                        + "-" + lastDay + " 23:59:59"
            )
            val startDate: String = simpleDateFormatQuery.format(fromDate)
            val endDate: String = simpleDateFormatQuery.format(toDate)
            expenseSummary = dbHelper.getPeriodSummary(startDate, endDate)
        }
        (binding.layoutInExpensesDisplay.primary as MyTextView).text =
            "" + myPreferences.getSharedPreferences().getString("default_currency", "$") + " " + String.format(
                "%.2f",
                expenseSummary.income
            )
        (binding.layoutInExpensesDisplay.secondary as MyTextView).text =
            "" + myPreferences.getSharedPreferences().getString("default_currency", "$") + " " + String.format(
                "%.2f",
                expenseSummary.expense
            )
        // Three tab titles for the pager; index 0, "Transactions", is the DEFAULT_TAB_MODE tab.
        val titles: ArrayList<String> = ArrayList<String>()
        titles.add("Transactions")
        titles.add("Top Categories")
        titles.add("Top Expenses")
        val listExpenses = if (calendarView.selectedDate == null) {
            null
        } else {
            calendarView.selectedDate.date
        }
        // A new adapter is made on every call, tied to the child fragment manager and to the range
        // strings of this query, so the tabs always show the current period.
        adapterSummary = SummaryPagerAdapter(
            childFragmentManager,
            titles,
            simpleDateFormatQuery.format(fromDate),
            simpleDateFormatQuery.format(toDate)
        )
        binding.contentSummary.viewPager.offscreenPageLimit=0
        binding.contentSummary.viewPager.setAdapter(adapterSummary)
        binding.contentSummary.tabs
            .setViewPager(binding.contentSummary.viewPager)
        // Reopens the stored tab, which is written by onPause and refreshView and reset to 0 in
        // onViewCreated.
        binding.contentSummary.viewPager.setCurrentItem(
            myPreferences.getSharedPreferences().getInt(
                "summaryTabPosition",
                DEFAULT_TAB_MODE
            )
        )
    }

    /**
     * Saves the current tab first, so that rebuilding the pager in updateSummary keeps the user on
     * the same tab. It then switches the header: layoutDayWeekView with txtTitleDayWeek for day
     * and week, layoutMonthView with txtTitle for month.
     */
    fun refreshView() {
        myPreferences.putInt("summaryTabPosition", binding.contentSummary.viewPager.currentItem)
        if (viewMode == 0) {
            calendarView.setVisibility(View.VISIBLE)

            binding.layoutMonthView.setVisibility(View.GONE)
            binding.layoutDayWeekView.setVisibility(View.VISIBLE)
            // Selects today again on every refresh, so a date picked earlier is lost when the mode
            // changes or the fragment restarts.
            calendarView.setSelectedDate(Date())

            val currentState: StateBuilder = calendarView.state().edit()
            currentState.setCalendarDisplayMode(CalendarMode.MONTHS)
            currentState.commit()
            updateSummary()
        } else if (viewMode == 1) {
            calendarView.setVisibility(View.VISIBLE)

            binding.layoutMonthView.setVisibility(View.GONE)
            binding.layoutDayWeekView.setVisibility(View.VISIBLE)
            calendarView.setSelectedDate(Date())
            val currentState: StateBuilder = calendarView.state().edit()
            currentState.setCalendarDisplayMode(CalendarMode.WEEKS)
            currentState.commit()
            updateSummary()
        } else if (viewMode == 2) {

            calendarView.setVisibility(View.GONE)
            binding.layoutMonthView.setVisibility(View.VISIBLE)
            binding.layoutDayWeekView.setVisibility(View.GONE)
            updateSummary()
        }
    }
    companion object {
        /**
         * Index of the pager tab shown when no position has been stored.
         */
        const val DEFAULT_TAB_MODE=0
    }
}
