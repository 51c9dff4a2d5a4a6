/*
 * Handles the confirm button of several small dialogs, with kind choosing what a click does. Kinds
 * 0 and 2 save a typed expense limit, kind 1 adds a category after a case-insensitive duplicate
 * check, kind 3 saves a picked colour, kind 4 adds a category item, kind 5 adds a payee, and any
 * other kind stores a date format from a radio group. Most branches follow the same order: read
 * and validate input, write through the activity's preferences or database helper, refresh the
 * visible list or label, and dismiss the dialog, sometimes also toggling the soft keyboard.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioGroup
import android.widget.Toast
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.core.DatabaseTask
import app.core.Preferences
import entity.Category
import entity.Payee
import app.ui.handlers.CategoryRefreshTask
import databinding.SettingsBinding
import collectiontoarray.ColorHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixvirex.money.budget.wallet.manager.finance.tracker.MainActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.CategoryListActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ExpensesHomeActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.ManageCategoryListActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.PayeeListActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.activity.SettingsActivity
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText
import views.ActivityBindingWrapper

/** Click handler shared by several dialogs; [kind] selects which one. */
class DialogClickListener(
    val target: KeyEvent.Callback,
    val argument : Any?,
    val dialog: Dialog,
    val kind : Int,
) : View.OnClickListener {

    override fun onClick(view: View) {

        // Each kind casts target, argument and dialog to a fixed set of types. A mismatched combination
        // throws ClassCastException on the first click.
        when (kind) {
            // Null or empty text does nothing, and the bottom sheet stays open with no message.
            0 ->{
                val amountInput = target as MyEditText
                var activity = argument as MainActivity
                val bottomSheet = dialog as BottomSheetDialog

                if (amountInput.text != null) {
                    if (amountInput.text.toString().length != 0) {
                        val myPreferences = activity.myPreferences
                        // Text that is not a valid float (a lone ".") shows a toast and leaves the
                        // dialog open.
                        myPreferences.setExpensesLimit(amountInput.text.toString().toFloatOrNull() ?: return Toast.makeText(activity, "Enter Amount", Toast.LENGTH_LONG).show())

                        // The keyboard is toggled only after the sheet is dismissed, and only on a
                        // successful save.
                        bottomSheet.dismiss()
                        val inputMethodManager = activity.applicationContext.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                    }
                }
            }

            // Empty input shows a toast and leaves the sheet open. Any non-empty name dismisses
            // the sheet, whether it was added or rejected as a duplicate.
            1 ->{
                val nameInput = target as MyEditText
                val activity = argument as CategoryListActivity
                val bottomSheet = dialog as BottomSheetDialog
                val name: String = nameInput.text.toString()
                val length: Int = name.length
                if (length > 0) {
                    if (length > 0) {
                        val appDatabase = activity.getDbHelper()!!.database
                        val categoryDao = appDatabase.getCategoryDao()
                        // The whole name must match, ignoring ASCII case, so "food" finds "Food"
                        // but "Foo" does not. A % or _ typed by the user is taken as itself.
                        val pattern: String? = name
                        val statement = RoomSQLiteQuery.acquire("SELECT * FROM mycategory WHERE category_name = ? COLLATE NOCASE ", 1)
                        if (pattern == null) {
                            statement.bindNull(1)
                        } else {
                            statement.bindString(1, pattern)
                        }
                        // The query runs synchronously on the clicking thread; this assertion
                        // fails if a suspending Room transaction is in progress on it.
                        categoryDao.database.assertNotSuspendingTransaction()
                        val cursor = query(categoryDao.database, statement, false, null)
                        // A missing column throws from getColumnIndexOrThrow, but the finally
                        // block still closes the cursor and releases the pooled statement.
                        val matches: List<Category> = try {
                            val idIndex = getColumnIndexOrThrow(cursor, "id")
                            val nameIndex = getColumnIndexOrThrow(cursor, "category_name")
                            val iconIndex = getColumnIndexOrThrow(cursor, "icon")
                            val colorIndex = getColumnIndexOrThrow(cursor, "color")
                            val descriptionIndex = getColumnIndexOrThrow(cursor, "description")
                            val addedOnIndex = getColumnIndexOrThrow(cursor, "added_on")
                            val updatedOnIndex = getColumnIndexOrThrow(cursor, "updated_on")
                            val list = ArrayList<Category>(cursor.count)
                            while (cursor.moveToNext()) {
                                val category = Category()
                                category.id = cursor.getLong(idIndex)
                                category.categoryName = if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex)
                                category.icon = if (cursor.isNull(iconIndex)) null else cursor.getString(iconIndex)
                                category.color = if (cursor.isNull(colorIndex)) null else cursor.getString(colorIndex)
                                category.description = if (cursor.isNull(descriptionIndex)) null else cursor.getString(descriptionIndex)
                                category.addedOn = if (cursor.isNull(addedOnIndex)) null else cursor.getString(addedOnIndex)
                                category.updatedOn = if (cursor.isNull(updatedOnIndex)) null else cursor.getString(updatedOnIndex)
                                list.add(category)
                            }
                            list
                        } finally {
                            cursor.close()
                            statement.release()
                        }
                        // A match of any case ("FOOD" against "Food") blocks the insert and only
                        // shows a toast; the search box is cleared only when a category is
                        // actually added.
                        if (matches.size > 0) {
                            Toast.makeText(activity, "Category already exist", Toast.LENGTH_LONG).show()
                        } else if (matches.size == 0) {
                            activity.getDbHelper()!!.addCategoryIfMissing(name)
                            (activity.getBinding().contentCategory as ActivityBindingWrapper).layoutSearchView.editSearch.setText(
                                ""
                            )
                        }
                        // The list refresh is posted 100 ms later on the current thread's looper
                        // whether or not anything was inserted.
                        Handler().postDelayed(CategoryRefreshTask(activity, 1), 100)
                    } else {
                        Toast.makeText(activity, "Enter Category Name", Toast.LENGTH_LONG).show()
                    }

                    bottomSheet.dismiss()

                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)

                } else {
                    // Shown through the application context, so the toast does not depend on the
                    // dismissed activity window.
                    Toast.makeText(activity.getApplicationContext(), "Please enter category name", Toast.LENGTH_LONG).show()
                }

            }

            // Same validation and save as kind 0, but it dismisses an AlertDialog and leaves the
            // keyboard alone.
            2 ->{
                val amountInput = target as MyEditText
                val activity = argument as ExpensesHomeActivity
                val alertDialog = dialog as AlertDialog

                if (amountInput.text != null) {
                    if (amountInput.text.toString().length != 0) {

                        var myPreferences : Preferences?
                        myPreferences = activity.myPreferences

                        myPreferences!!.setExpensesLimit(amountInput.text.toString().toFloatOrNull() ?: return Toast.makeText(activity, "Enter Amount", Toast.LENGTH_LONG).show())
                        alertDialog!!.dismiss()
                    }
                }

            }

            // No validation: a non-String colour value throws ClassCastException before anything
            // is saved.
            3 ->{

                val activity = target as ManageCategoryListActivity
                val color = argument as ColorHolder
                val alertDialog = dialog as androidx.appcompat.app.AlertDialog

                // Both the colour change and the saveCategory call act on the same categoryItem,
                // so the label refresh that follows shows the saved value.
                activity!!.categoryItem.setColor(color!!.color as String)

                activity.dbHelper.saveCategory(activity.categoryItem)

                activity.updateCategoryLabel()
                alertDialog!!.dismiss()
            }

            // Adds to the current category's item list rather than creating a new category; there
            // is no duplicate check, so the same name can be added twice.
            4 ->{
                val nameInput = target as MyEditText
                val activity = argument as ManageCategoryListActivity
                val bottomSheet = dialog as BottomSheetDialog
                val name: String = nameInput.text.toString()
                val length: Int = name.length
                if (length > 0) {
                    if (length > 0) {

                        // The new name goes first. For example, items ["Rent"] plus "Gym" become
                        // ["Gym", "Rent"] and the description "Gym,Rent"; commas inside a name are
                        // joined in without escaping.
                        activity!!.categoryItemsData.add(0, name)
                        activity.categoryItem.setDescription(TextUtils.join(",", activity.categoryItemsData))

                        activity.dbHelper.saveCategory(activity.categoryItem)

                        activity.categoryAdapter.setItems(activity.categoryItemsData)
                        (activity.binding.contentCategory as ActivityBindingWrapper).layoutSearchView.editSearch.getText()!!.clear()
                    } else {
                        Toast.makeText(activity, "Please Enter Name", Toast.LENGTH_LONG).show()
                    }
                    bottomSheet.dismiss()
                    val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)

                } else {
                    Toast.makeText(activity.applicationContext, "Please enter category name", Toast.LENGTH_LONG).show()
                }

            }

            // Empty input shows a toast and keeps the sheet open; otherwise the payee is handed to
            // DatabaseTask with mode 3, and the list is reloaded from dbHelper.payees.
            5 ->{
                val nameInput = target as MyEditText
                val activity = argument as PayeeListActivity
                val bottomSheet = dialog as BottomSheetDialog
                val name: String = nameInput.text.toString()
                val length: Int = name.length
                if (length > 0) {
                    if (length > 0) {
                        val payee = Payee()
                        payee.payeeName = name

                        val dbHelper = activity.dbHelper
                        val appDatabase = dbHelper.database
                        // Opens the writable database before the task runs; the returned handle is
                        // not kept.
                        appDatabase.openHelper.writableDatabase
                        DatabaseTask(dbHelper, payee, 3).execute(payee)
                        val payees = activity.dbHelper.payees
                        // originalItems and items are both set to the same reloaded list, so any
                        // active filter is dropped and the full list is shown.
                        val payeeItemAdapter = activity.payeeItemAdapter!!
                        payeeItemAdapter.originalItems = payees
                        payeeItemAdapter.items = payees
                        payeeItemAdapter.notifyDataSetChanged()

                        (activity.getBinding().contentCategory as ActivityBindingWrapper).layoutSearchView.editSearch.getText()!!.clear()
                    } else {
                        Toast.makeText(activity, "Please Enter Payee Name", Toast.LENGTH_LONG).show()
                    }
                    bottomSheet.dismiss()
                    val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
                } else {
                    Toast.makeText(activity.applicationContext, "Please enter Payee name", Toast.LENGTH_LONG).show()
                }

            }

            else ->{
                // Each radio button maps to a format string and a position; the position and the
                // format are stored under separate preference keys.
                val radioGroup = target as RadioGroup
                val settingsActivity = argument as SettingsActivity
                val alertDialog = dialog as AlertDialog
                val checkedRadioButtonId = radioGroup.checkedRadioButtonId
                var format = ""
                // The default of 3 applies only to radioDateFormat3, which leaves position unset.
                var position = 3
                // Example: radioDateFormat2 stores "MM/dd/yyyy" with position 2, and
                // radioDateFormat3 stores "yyyy/MM/dd" with the default position 3.
                when (checkedRadioButtonId) {
                    R.id.radioDateFormat1 -> {
                        format = "dd/MM/yyyy"
                        position = 1
                    }
                    R.id.radioDateFormat2 -> {
                        format = "MM/dd/yyyy"
                        position = 2
                    }
                    R.id.radioDateFormat3 -> {
                        format = "yyyy/MM/dd"
                    }
                    R.id.radioDateFormat4 -> {
                        format = "dd-MM-yyyy"
                        position = 4
                    }
                    else -> {
                        // No checked button (id -1) stores position 1 with an empty format string.
                        position = 1
                    }
                }
                // The label is filled by reading date_format back from SharedPreferences, with
                // "dd/mm/yyyy" used only when the key is absent, rather than from the format
                // chosen here.
                settingsActivity.getMyPreferences().putInt("date_position", position)
                settingsActivity.getMyPreferences().putString("date_format", format)
                (settingsActivity.getBinding().content as SettingsBinding).txtDateFormat.setText(
                    settingsActivity.getMyPreferences().getSharedPreferences()
                        .getString("date_format", "dd/mm/yyyy"))
                // The dialog is dismissed after the preferences and the label are updated.
                alertDialog.dismiss()
            }

        }
    }
}
