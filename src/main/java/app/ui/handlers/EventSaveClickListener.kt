/*
 * Handles the save tap in the new event group bottom sheet. It reads the title, start and end
 * fields and converts each non-blank date from the activity's 12-hour pattern to its 24-hour
 * pattern. Only when all three values are present does it fill a Group, pass it to DatabaseTask
 * and reload the activity's list. Any missing value shows a Toast and leaves the sheet open with
 * the typed text.
 */
package app.ui.handlers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.EventGroupListActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText
import app.core.DatabaseTask
import entity.Group

/**
 * Holds the sheet's three inputs, the activity that supplies the date formats, the database helper
 * and the reload method, and the sheet to close after a save.
 */
class EventSaveClickListener(
    private val titleInput: MyEditText,
    private val startDateInput: MyEditText,
    private val endDateInput: MyEditText,
    private val activity: EventGroupListActivity,
    private val bottomSheetDialog: BottomSheetDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {

        val eventTitle = titleInput.text.toString()
        val eventStartDate = startDateInput.text.toString()
        val eventEndDate = endDateInput.text.toString()

        if (eventTitle.isNotEmpty()) {

            var group: Group = Group()

            // These stay empty when the matching field is blank, so the checks below treat a blank
            // date as missing.
            var startDate = ""
            var endDate = ""

            if (eventStartDate != "") {
                // The text is parsed with the 12-hour pattern and rewritten with the 24-hour one,
                // so the stored times use the activity's 24-hour form.
                val date = activity.dateTimeFormat12h.parse(eventStartDate)
                startDate = activity.dateTimeFormat24h.format(date)
            }

            if (eventEndDate != "") {
                val date = activity.dateTimeFormat12h.parse(eventEndDate)
                endDate = activity.dateTimeFormat24h.format(date)
            }

            if (eventTitle.isEmpty()) {
                Toast.makeText(activity.applicationContext, "Event Title Empty", Toast.LENGTH_LONG).show()
            } else if (startDate.isEmpty()) {

                Toast.makeText(activity.applicationContext, "Event Start Date Empty", Toast.LENGTH_LONG).show()
                return

            } else if (endDate.isEmpty()) {

                Toast.makeText(activity.applicationContext, "Event End Date Empty", Toast.LENGTH_LONG).show()
                return

            } else {

                group.setEventName(eventTitle)
                group.setStartTime(startDate)
                group.setEndTime(endDate)

                val database = activity.dbHelper.database
                database!!.openHelper.writableDatabase
                // The group is handed to DatabaseTask along with the helper and code 1. The
                // success Toast and the list reload follow this call in that order.
                DatabaseTask(activity.dbHelper, group, 1).execute(group)

                Toast.makeText(activity.applicationContext, "Event | Group added", Toast.LENGTH_LONG).show()

                activity.loadEventGroups()
            }

            // This runs once the group is saved; a missing date returns above and leaves the
            // sheet open with what was typed.
            bottomSheetDialog.dismiss()
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)

        } else {
            Toast.makeText(activity.applicationContext, "Event Title Empty", Toast.LENGTH_LONG).show()
        }

    }
}
