/*
 * Shows income and expense totals for a chosen day, week or month, plus a three-tab pager of
 * details for that period. viewType picks the period mode, and updateSummary turns the calendar
 * selection (day and week) or monthOffset (month) into a from/to timestamp range. It asks
 * ExpenseRepository for the totals and rebuilds the pager adapter with the same range strings. The
 * calendar lives in a dialog built by showCalendarDialog; onCreate calls it once without showing
 * it, so calendarView and dialog exist before onStart calls refreshView. The current tab index is
 * stored in Preferences under "summaryTabPosition": refreshView and onPause save it, onCreate
 * resets it to 0, and each adapter rebuild restores it.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyButton
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyRadioButton
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView
import com.ixvirex.money.budget.wallet.manager.finance.tracker.helper.SlidingTabLayout
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnRangeSelectedListener
import info.hoang8f.android.segmented.SegmentedGroup
import app.data.ExpenseRepository
import app.core.Preferences
import app.ui.handlers.SummaryClickListener
import app.ui.handlers.SegmentCheckListener
import databinding.ActivitySummaryBinding
import layout.SummaryContentBinding
import messaging.ServiceComponent
import model.ExpenseSummary
import summary.SummaryPagerAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Registered as both the date and the range listener on the dialog's calendar, but only a
 * single-date selection refreshes the summary.
 */
class SummaryActivity : AppCompatActivity(),
    OnDateSelectedListener, OnRangeSelectedListener {

    /**
     * Replaced by a new instance on every updateSummary call, so the pager fragments always get
     * the current range.
     */
    lateinit var adapterSummary: SummaryPagerAdapter
    lateinit var dbHelper: ExpenseRepository
    lateinit var myPreferences: Preferences
    /**
     * Also the index of the matching child in segmentedType, because onStart checks
     * getChildAt(viewType). It starts at 2, so the screen opens in month mode.
     */
    var viewType = 2  //0 - day, 1 - week, 2- month.
    /**
     * Only month mode reads this. updateSummary adds it to today's month, so 0 is the current
     * month and -1 the previous one. Calendar rolls the year, so -1 in January gives December of
     * the year before.
     */
    var monthOffset = 0  // months relative to the current month
    /**
     * Assigned in showCalendarDialog from the dialog's layout, not from binding, so any read
     * before that first call throws.
     */
    lateinit var calendarView: MaterialCalendarView
    lateinit var dialog: AlertDialog
    lateinit var binding: ActivitySummaryBinding

    /**
     * Inflates a fresh dialog on each call and replaces calendarView and dialog, while also
     * toggling the activity's own layoutMonthView. With showDialog false it only prepares the
     * views, as onCreate does. Day mode selects today without refreshing the summary, while week
     * and month modes call updateSummary at once.
     */
    fun showCalendarDialog(activity: Activity, showDialog: Boolean) {
        val dialogView = activity.layoutInflater.inflate(R.layout.calander_alert_layout, null)
        val sheetTitle = dialogView.findViewById<MyTextView>(R.id.txt_title)
        calendarView = dialogView.findViewById(R.id.calendarView)
        val btnCancel = dialogView.findViewById<MyButton>(R.id.btn_cancel)
        sheetTitle.visibility = View.VISIBLE
        calendarView.setOnDateChangedListener(this)
        calendarView.setOnRangeSelectedListener(this)
        if (viewType == 0) {
            calendarView.visibility = View.VISIBLE
            binding.layoutMonthView.visibility = View.GONE
            // Day mode preselects today, and the calendar shows whole months to pick from.
            calendarView.setSelectedDate(Date())
            val calendarBuilder = calendarView.state().edit()
            calendarBuilder.setCalendarDisplayMode(CalendarMode.MONTHS)
            calendarBuilder.commit()
        } else if (viewType == 1) {
            calendarView.visibility = View.VISIBLE
            binding.layoutMonthView.visibility = View.GONE
            calendarView.setSelectedDate(Date())
            val calendarBuilder = calendarView.state().edit()
            calendarBuilder.setCalendarDisplayMode(CalendarMode.WEEKS)
            calendarBuilder.commit()
            updateSummary()
        } else if (viewType == 2) {
            calendarView.visibility = View.GONE
            binding.layoutMonthView.visibility = View.VISIBLE
            updateSummary()
        }
        val builder = AlertDialog.Builder(activity)
        builder.setView(dialogView)
        builder.setCancelable(true)
        dialog = builder.create()

        // The listener receives this activity and code 0. The controls wired in onStart use the
        // same listener class with codes 1 to 4.
        btnCancel.setOnClickListener(SummaryClickListener(this, 0))
        if (showDialog) {
            dialog.show()
            // The window background is made transparent, so only the inflated layout's own
            // background shows.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Builds the period as two "yyyy-MM-dd HH:mm:ss" strings in US locale. The same strings go to
     * getPeriodSummary and to SummaryPagerAdapter, so the totals and the tabs cover one range.
     * Income and expense are shown after the default_currency preference, or "$" when it is unset,
     * with two decimals, e.g. "$ 12.50". If viewType is not 0, 1 or 2, the range stays now..now
     * and summary stays a new ExpenseSummary.
     */
    fun updateSummary() {
        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        var fromDate = Date()
        var toDate = Date()
        var summary = ExpenseSummary()
        if (viewType == 0) {
            // In day mode the range starts at the selected date's own time and ends at 23:59:59 of
            // the same day. The end is made by formatting the date alone and appending the
            // end-of-day time.
            fromDate = calendarView.selectedDate.date
            toDate = dateTimeFormat.parse(
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.US
                ).format(calendarView.selectedDate.date) + " 23:59:59"
            )
            binding.txtTitleDayWeek.text = "Expenses of " + SimpleDateFormat(
                "dd MMM",
                Locale.US
            ).format(calendarView.selectedDate.date)
            summary = dbHelper.getPeriodSummary(
                dateTimeFormat.format(calendarView.selectedDate.date),
                dateTimeFormat.format(toDate)
            )

        } else if (viewType == 1) {
            // A week runs from Sunday to Saturday. DAY_OF_WEEK is 1 for Sunday up to 7 for
            // Saturday, so the start moves back dayOfWeek-1 days and the end moves forward
            // 7-dayOfWeek days. For example, Wednesday (4) moves back 3 to Sunday and forward 3 to
            // Saturday, which then ends at 23:59:59.
            val calendar = Calendar.getInstance()
            calendar.time = calendarView.selectedDate.date
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]

            val weekCal = Calendar.getInstance()
            weekCal.time = calendarView.selectedDate.date
            weekCal.add(Calendar.DATE, -(dayOfWeek - 1))
            fromDate = weekCal.time

            val weekCalEnd = Calendar.getInstance()
            weekCalEnd.time = calendarView.selectedDate.date
            weekCalEnd.add(Calendar.DATE, 7 - dayOfWeek)
            toDate = dateTimeFormat.parse(
                SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.US
                ).format(weekCalEnd.time) + " 23:59:59"
            )
            // The start shows only its day of month, so a week crossing months reads like
            // "Expenses Week of 29 to 04 Feb".
            binding.txtTitleDayWeek.text =
                "Expenses Week of " + SimpleDateFormat("dd", Locale.US).format(fromDate) + " to " +
                        SimpleDateFormat("dd MMM", Locale.US).format(toDate)
            summary = dbHelper.getPeriodSummary(
                dateTimeFormat.format(fromDate),
                dateTimeFormat.format(toDate)
            )

        } else if (viewType == 2) {
            // Month mode ignores the calendar selection: it starts from today and shifts by
            // monthOffset.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.MONTH, monthOffset)
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]

            binding.txtTitle.text = SimpleDateFormat("MMMM yyyy", Locale.US).format(calendar.time)

            Log.d("month", "" + month)
            // Calendar.MONTH is zero-based. Values 0..8 (January to September) become "01".."09",
            // and 9..11 become "10".."12", giving a two-digit month for the parse below.
            val monthValue: String = if (month <= 8) {
                "0" + (month + 1)
            } else {
                "" + (month + 1)
            }
            // This is the real length of that month, e.g. 30 for April or 29 for February in a
            // leap year, so the end bound is the month's last second.
            val lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            fromDate = dateTimeFormat.parse("$year-$monthValue-01 00:00:00")
            toDate = dateTimeFormat.parse("$year-$monthValue-$lastDay 23:59:59")
            summary = dbHelper.getPeriodSummary(
                dateTimeFormat.format(fromDate),
                dateTimeFormat.format(toDate)
            )

        }

        (binding.layoutInExDisplay.primary as MyTextView).text = (
                myPreferences.sharedPreferences.getString(
                    "default_currency", "$"
                ) + " " + String.format("%.2f", summary.income)
                )
        (binding.layoutInExDisplay.secondary as MyTextView).text = (
                myPreferences.sharedPreferences.getString(
                    "default_currency", "$"
                ) + " " + String.format("%.2f", summary.expense)
                )

        // The tab titles are listed in pager order; the adapter gets them together with the range
        // strings.
        val titles: MutableList<String> = ArrayList()
        titles.add("Transactions")
        titles.add("Top Categories")
        titles.add("Top Expenses")
        if (calendarView.selectedDate != null)
            calendarView.selectedDate.date
        adapterSummary = SummaryPagerAdapter(
            supportFragmentManager,
            titles,
            dateTimeFormat.format(fromDate),
            dateTimeFormat.format(toDate)
        )

        binding.contentSummary.viewPager.offscreenPageLimit = 0
        binding.contentSummary.viewPager.adapter = adapterSummary
        (binding.contentSummary.tabs as SlidingTabLayout)
            .setViewPager(binding.contentSummary.viewPager)
        // Restores the last saved tab. refreshView saves the current tab just before calling here,
        // but onDateSelected does not, so picking a date returns to the tab stored by the last
        // save.
        binding.contentSummary.viewPager.currentItem =
            myPreferences.sharedPreferences.getInt("summaryTabPosition", 0)
    }

    /**
     * Saves the current tab first, because updateSummary replaces the adapter and then reads the
     * saved index back. Day and week modes also reset the calendar to today and switch between the
     * month and week grid. Month mode hides the calendar and the day/week header.
     */
    fun refreshView() {
        myPreferences.putInt(
            "summaryTabPosition",
            binding.contentSummary.viewPager.currentItem
        )
        if (viewType == 0) {
            calendarView.visibility = View.VISIBLE
            binding.layoutMonthView.visibility = View.GONE
            binding.layoutDayWeekView.visibility = View.VISIBLE
            calendarView.setSelectedDate(Date())
            val calendarBuilder = calendarView.state().edit()
            calendarBuilder.setCalendarDisplayMode(CalendarMode.MONTHS)
            calendarBuilder.commit()
            updateSummary()
        } else if (viewType == 1) {
            calendarView.visibility = View.VISIBLE
            binding.layoutMonthView.visibility = View.GONE
            binding.layoutDayWeekView.visibility = View.VISIBLE
            calendarView.setSelectedDate(Date())
            val calendarBuilder = calendarView.state().edit()
            calendarBuilder.setCalendarDisplayMode(CalendarMode.WEEKS)
            calendarBuilder.commit()
            updateSummary()
        } else if (viewType == 2) {
            calendarView.visibility = View.GONE
            binding.layoutMonthView.visibility = View.VISIBLE
            binding.layoutDayWeekView.visibility = View.GONE
            updateSummary()
        }
    }

    /**
     * Ranges only log their first and last day, and only when the list is non-empty; they never
     * change the summary.
     */
    override fun onRangeSelected(widget: MaterialCalendarView, dates: List<CalendarDay>) {
        if (dates.size > 0)
            Log.d("" + dates[0], "" + dates[dates.size - 1])

    }

    /**
     * Runs for both select and deselect, because selected is not checked. It recomputes the
     * summary for the calendar's current selection and closes the dialog, which onCreate has
     * already created.
     */
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        updateSummary()
        dialog.dismiss()
    }

    /**
     * Looks up each required view by id by hand. missingId is set before each lookup, so the first
     * null leaves the run block with that id, and the throw after the block names that view. A
     * full success sets up the screen and returns before reaching the throw.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_summary, null, false)
        // id of the required view that is looked up next; reported if it is missing
        var missingId = R.id.adBannerSummary
        run {
            val adBannerSummary = ViewBindings.findChildViewById<RelativeLayout>(rootView, R.id.adBannerSummary)
                ?: return@run
            missingId = R.id.appBar
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(rootView, R.id.appBar) ?: return@run
            missingId = R.id.contentSummary
            val contentSummaryView = ViewBindings.findChildViewById<View>(rootView, R.id.contentSummary)
                ?: return@run
            // The included content layout is wrapped in its own binding as soon as it is found,
            // and its pager and tabs are used by updateSummary.
            val contentSummary = SummaryContentBinding.bind(contentSummaryView)
            missingId = R.id.layoutDayWeekView
            val layoutDayWeekView = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.layoutDayWeekView)
                ?: return@run
            missingId = R.id.layoutInExDisplay
            val layoutInExDisplayView = ViewBindings.findChildViewById<View>(rootView, R.id.layoutInExDisplay)
                ?: return@run
            val layoutInExDisplay = ServiceComponent.bind(layoutInExDisplayView)
            missingId = R.id.layoutMonthView
            val layoutMonthView = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.layoutMonthView)
                ?: return@run
            missingId = R.id.radioDay
            val radioDay = ViewBindings.findChildViewById<MyRadioButton>(rootView, R.id.radioDay) ?: return@run
            missingId = R.id.radioMonth
            val radioMonth = ViewBindings.findChildViewById<RadioButton>(rootView, R.id.radioMonth) ?: return@run
            missingId = R.id.radioWeek
            val radioWeek = ViewBindings.findChildViewById<MyRadioButton>(rootView, R.id.radioWeek) ?: return@run
            missingId = R.id.segmentedType
            val segmentedType = ViewBindings.findChildViewById<SegmentedGroup>(rootView, R.id.segmentedType)
                ?: return@run
            missingId = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(rootView, R.id.toolbar) ?: return@run
            missingId = R.id.txtIconBefore
            val txtIconBefore = ViewBindings.findChildViewById<MyTextView>(rootView, R.id.txtIconBefore)
                ?: return@run
            missingId = R.id.txtIconNext
            val txtIconNext = ViewBindings.findChildViewById<MyTextView>(rootView, R.id.txtIconNext) ?: return@run
            missingId = R.id.txtTitle
            val txtTitle = ViewBindings.findChildViewById<MyTextView>(rootView, R.id.txtTitle) ?: return@run
            missingId = R.id.txtTitleDayWeek
            val txtTitleDayWeek = ViewBindings.findChildViewById<MyTextView>(rootView, R.id.txtTitleDayWeek)
                ?: return@run

            binding = ActivitySummaryBinding(
                rootView as CoordinatorLayout, adBannerSummary, appBar, contentSummary, layoutDayWeekView,
                layoutInExDisplay, layoutMonthView, radioDay, radioMonth, radioWeek, segmentedType,
                toolbar, txtIconBefore, txtIconNext, txtTitle, txtTitleDayWeek
            )
            setContentView(binding.root)

            setSupportActionBar(binding.toolbar)
            // Uses !!, so this needs the action bar that setSupportActionBar has just set.
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.title = "Summary"

            dbHelper = ExpenseRepository(this, 28)
            myPreferences = Preferences(this)

            // The icon font from assets is applied to the two arrow texts, so their characters
            // draw as icons.
            val font = Typeface.createFromAsset(assets, "MaterialIcons-Regular.ttf")

            binding.txtIconBefore.typeface = font
            binding.txtIconNext.typeface = font
            // Builds the dialog without showing it, so calendarView and dialog are set before
            // onStart and the listener callbacks use them. With the default viewType of 2, this
            // call also runs updateSummary once.
            showCalendarDialog(this, false)
            calendarView.setSelectedDate(CalendarDay.from(Date()))
            // Each new instance starts on the first tab.
            myPreferences.putInt("summaryTabPosition", 0)
            return
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(missingId))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The home (up) item closes the activity, and the item is still passed on to super.
        if (id == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Saves the tab, so the next adapter rebuild opens on the same page.
     */
    override fun onPause() {
        super.onPause()
        myPreferences.putInt(
            "summaryTabPosition",
            binding.contentSummary.viewPager.currentItem
        )
    }

    override fun onStart() {
        super.onStart()
        // Checks the segment whose index equals viewType. This needs segmentedType's children in
        // day, week, month order, and each must be a RadioButton or the cast fails.
        val radioButton = binding.segmentedType.getChildAt(viewType) as RadioButton
        radioButton.isChecked = true
        refreshView()

        // Listeners are attached again on every start. Each one receives this activity and a
        // distinct code: 1 and 2 for the arrow icons, 3 and 4 for the day and week radios.
        binding.txtIconBefore.setOnClickListener(SummaryClickListener(this, 1))
        binding.txtIconNext.setOnClickListener(SummaryClickListener(this, 2))
        binding.segmentedType.setOnCheckedChangeListener(SegmentCheckListener(0, this))
        binding.radioDay.setOnClickListener(SummaryClickListener(this, 3))
        binding.radioWeek.setOnClickListener(SummaryClickListener(this, 4))
    }

    companion object{
        const val DEFAULT_VALUE=0
    }
}
