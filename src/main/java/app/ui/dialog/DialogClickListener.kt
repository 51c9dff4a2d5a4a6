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
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase
import views.ActivityBindingWrapper

/** Click handler shared by several dialogs; [kind] selects which one. */
class DialogClickListener(
    val tab: KeyEvent.Callback,
    val iconId : Any?,
    val dialog: Dialog,
    val kind : Int,
) : View.OnClickListener {

    override fun onClick(view: View) {

        // Each kind casts tab, iconId and dialog to a fixed set of types. A mismatched combination
        // throws ClassCastException on the first click.
        when (kind) {
            0 ->{
                val timeMillis = tab as MyEditText
                var comefrom = iconId as MainActivity
                val campaignAdUnitId = dialog as BottomSheetDialog

                // Empty input does nothing and leaves the dialog open.
                if (timeMillis.text != null) {
                    if (timeMillis.text.toString().length != 0) {
                        val myPreferences = comefrom.myPreferences
                        // Text that is not a valid float (a lone ".") shows a toast and leaves the
                        // dialog open.
                        myPreferences.setExpensesLimit(timeMillis.text.toString().toFloatOrNull() ?: return Toast.makeText(comefrom, "Enter Amount", Toast.LENGTH_LONG).show())

                        campaignAdUnitId.dismiss()
                        val inputMethodManager = comefrom.applicationContext.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager
                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
                    }
                }
            }

            1 ->{
                val myEditText = tab as MyEditText
                val activity = iconId as CategoryListActivity
                val dialogBottomSheet = dialog as BottomSheetDialog
                val defaultCode: String = myEditText.text.toString()
                val length: Int = defaultCode.length
                if (length > 0) {
                    if (length > 0) {
                        val appDatabase = activity.getDbHelper()!!.database as AppDatabase
                        val categoryDao = appDatabase.getCategoryDao()
                        // The whole name must match, ignoring ASCII case, so "food" finds "Food"
                        // but "Foo" does not. A % or _ typed by the user is taken as itself.
                        val pattern: String? = defaultCode
                        val statement = RoomSQLiteQuery.acquire("SELECT * FROM mycategory WHERE category_name = ? COLLATE NOCASE ", 1)
                        if (pattern == null) {
                            statement.bindNull(1)
                        } else {
                            statement.bindString(1, pattern)
                        }
                        // The query runs synchronously on the click thread.
                        categoryDao.database.assertNotSuspendingTransaction()
                        val cursor = query(categoryDao.database, statement, false, null)
                        val refreshCategories: List<Category> = try {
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
                        if (refreshCategories.size > 0) {
                            Toast.makeText(activity, "Category already exist", Toast.LENGTH_LONG).show()
                        } else if (refreshCategories.size == 0) {
                            activity.getDbHelper()!!.addCategory(defaultCode)
                            (activity.getBinding().host as ActivityBindingWrapper).layoutSearchView.editSearch.setText(
                                ""
                            )
                        }
                        // The refresh is posted 100 ms later whether or not a category was added.
                        Handler().postDelayed(CategoryRefreshTask(activity, 1), 100)
                    } else {
                        Toast.makeText(activity, "Enter Category Name", Toast.LENGTH_LONG).show()
                    }

                    dialogBottomSheet.dismiss()

                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)

                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please enter category name", Toast.LENGTH_LONG).show()
                }

            }

            2 ->{
                val myEditText = tab as MyEditText
                val expensesHomeActivity = iconId as ExpensesHomeActivity
                val alertDialog = dialog as AlertDialog

                if (myEditText.text != null) {
                    if (myEditText.text.toString().length != 0) {

                        var myPreferences : Preferences?
                        myPreferences = expensesHomeActivity.myPreferences

                        // This works like kind 0 for an AlertDialog, but the keyboard is not
                        // touched.
                        myPreferences!!.setExpensesLimit(myEditText.text.toString().toFloatOrNull() ?: return Toast.makeText(expensesHomeActivity, "Enter Amount", Toast.LENGTH_LONG).show())
                        alertDialog!!.dismiss()
                    }
                }

            }

            3 ->{

                val manageCategoryList = tab as ManageCategoryListActivity
                val vmCheck2 = iconId as ColorHolder
                val basicDialog = dialog as androidx.appcompat.app.AlertDialog

                // The colour value must be a String, or the cast throws. The item is changed in
                // memory first, then saved, then the label is redrawn.
                manageCategoryList!!.categoryItem.setColor(vmCheck2!!.color as String)

                manageCategoryList.dbHelper.update(manageCategoryList.categoryItem)

                manageCategoryList.updateCategoryLabel()
                basicDialog!!.dismiss()
            }

            4 ->{
                val myEditText = tab as MyEditText
                val activity = iconId as ManageCategoryListActivity
                val dialogBottomSheet = dialog as BottomSheetDialog
                val defaultCode: String = myEditText.text.toString()
                val length: Int = defaultCode.length
                if (length > 0) {
                    if (length > 0) {

                        // The new name goes to the front of the list. The whole list is stored as
                        // one comma-joined string on the category item.
                        activity!!.categoryItemsData.add(0, defaultCode)
                        activity.categoryItem.setDescription(TextUtils.join(",", activity.categoryItemsData))

                        activity.dbHelper.update(activity.categoryItem)

                        activity.categoryAdapter.setItems(activity.categoryItemsData)
                        (activity.binding.host as ActivityBindingWrapper).layoutSearchView.editSearch.getText()!!.clear()
                    } else {
                        Toast.makeText(activity, "Please Enter Name", Toast.LENGTH_LONG).show()
                    }
                    dialogBottomSheet.dismiss()
                    val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)

                } else {
                    Toast.makeText(activity.applicationContext, "Please enter category name", Toast.LENGTH_LONG).show()
                }

            }

            5 ->{
                val myEditText = tab as MyEditText
                val activity = iconId as PayeeListActivity
                val dialogBottomSheet = dialog as BottomSheetDialog
                val defaultCode: String = myEditText.text.toString()
                val length: Int = defaultCode.length
                if (length > 0) {
                    if (length > 0) {
                        val myListData = Payee()
                        myListData.payeeName = defaultCode

                        val dbHelper = activity.dbHelper
                        val appDatabase = dbHelper.database as AppDatabase
                        // The writable database is opened on this thread before the insert task is
                        // started.
                        appDatabase.openHelper.writableDatabase
                        DatabaseTask(dbHelper, myListData, 3).execute(myListData)
                        val allPayees = activity.dbHelper.allPayees
                        val payeeItemAdapter = activity.payeeItemAdapter!!
                        // The filtered and full lists are set to the same list, which clears any
                        // active filter.
                        payeeItemAdapter.originalItems = allPayees
                        payeeItemAdapter.items = allPayees
                        payeeItemAdapter.notifyDataSetChanged()

                        (activity.getBinding().host as ActivityBindingWrapper).layoutSearchView.editSearch.getText()!!.clear()
                    } else {
                        Toast.makeText(activity, "Please Enter Payee Name", Toast.LENGTH_LONG).show()
                    }
                    dialogBottomSheet.dismiss()
                    val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0)
                } else {
                    Toast.makeText(activity.applicationContext, "Please enter Payee name", Toast.LENGTH_LONG).show()
                }

            }

            else ->{
                val radioGroup = tab as RadioGroup
                val settingsActivity = iconId as SettingsActivity
                val alertDialog = dialog as AlertDialog
                val checkedRadioButtonId = radioGroup.checkedRadioButtonId
                var str = ""
                // The default of 3 applies only to radioDateFormat3, which leaves i unset.
                var i = 3
                when (checkedRadioButtonId) {
                    R.id.radioDateFormat1 -> {
                        str = "dd/MM/yyyy"
                        i = 1
                    }
                    R.id.radioDateFormat2 -> {
                        str = "MM/dd/yyyy"
                        i = 2
                    }
                    R.id.radioDateFormat3 -> {
                        str = "yyyy/MM/dd"
                    }
                    R.id.radioDateFormat4 -> {
                        str = "dd-MM-yyyy"
                        i = 4
                    }
                    else -> {
                        // With no button checked, position 1 is stored with an empty format
                        // string.
                        i = 1
                    }
                }
                // Position and format are stored as a pair. For example, radioDateFormat4 stores 4
                // and "dd-MM-yyyy". The label then reads the format back from preferences, so the
                // fallback shows only if nothing is stored.
                settingsActivity.getMyPreferences().putInt("date_position", i)
                settingsActivity.getMyPreferences().putString("date_format", str)
                (settingsActivity.getBinding().content as SettingsBinding).txtDateFormat.setText(
                    settingsActivity.getMyPreferences().getSharedPreferences()
                        .getString("date_format", "dd/mm/yyyy"))
                alertDialog.dismiss()
            }

        }
    }
}
