/*
 * Runs the screen for entering a new income or expense record, or editing one passed in as JSON.
 * onCreate looks up and binds the views by hand, restores the last payment mode and entry type
 * from preferences, and fills the form from the intent. onStart wires listeners and suggestion
 * adapters, and onResume applies a group, payee or category picked on another screen and passed
 * back through preferences. saveExpense validates the form, stamps times, stores the record
 * through DatabaseTask, adds the title to the category's title list and resets the form.
 * newExpense and selectedCategory are shared state that all of these read and replace.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import ba.CategoryDao

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyButton
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase

import entity.Category
import entity.Expense
import entity.Group
import entity.Payee

import app.data.ExpenseRepository
import app.core.DatabaseTask
import app.core.Preferences

import model.Expense as ExpenseModel

import info.hoang8f.android.segmented.SegmentedGroup

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import icons.IconUtils

import app.databinding.ExpensesDetailedViewBinding

import layout.ContentSummaryBinding

import app.ui.handlers.ExpenseSearchWatcher
import app.ui.handlers.ExpensesDetailedClickListener

import app.adapters.DashboardAdapter
import app.adapters.DashboardCallback
import app.adapters.MixedListAdapter

import categories.CategoryListener

import app.expenses.ui2.PredictionClickListener
import app.expenses.ui2.PredictionAdapter

/**
 * Passes itself as both context and callback to the three suggestion adapters created in onStart,
 * through the interfaces listed here.
 */
class ExpensesDetailedViewActivity : AppCompatActivity(), DashboardCallback, CategoryListener, PredictionClickListener {

    @JvmField
    val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    @JvmField
    val dayNameFormat = SimpleDateFormat("EEEE", Locale.US)
    @JvmField
    val shortDateFormat = SimpleDateFormat("yyyy MMM dd", Locale.US)
    @JvmField
    val shortDateTimeFormat = SimpleDateFormat("yyyy MMM dd HH:mm", Locale.US)
    /**
     * hh is the 12-hour clock, so the marker from amPmFormat is shown separately in txtAM; for
     * example 14:05 shows as "02:05" and "PM".
     */
    @JvmField
    val timeFormat = SimpleDateFormat("hh:mm", Locale.US)
    @JvmField
    val amPmFormat = SimpleDateFormat("aa", Locale.US)

    /**
     * Holds the root, the form content, the add button and the toolbar binding assembled in
     * onCreate. Every other method reaches its views through this field.
     */
    lateinit var binding: CategoryDao
    /**
     * The record being built or edited. It is replaced with a fresh Expense after each successful
     * save, and an id above zero marks a stored record for the delete menu item.
     */
    lateinit var newExpense: Expense
    lateinit var dbHelper: ExpenseRepository
    /**
     * The category chosen for the record. saveExpense refuses to store the record unless this id
     * is above zero, and it appends new titles to this category's description.
     */
    lateinit var selectedCategory: Category
    lateinit var adapterPrediction: DashboardAdapter
    private lateinit var adapterCategoryPrediction: MixedListAdapter
    private lateinit var adapterGroupPrediction: PredictionAdapter
    lateinit var myPreferences: Preferences

    /**
     * Set from the "come_from" intent extra, and -1 when that extra is absent. The value 1 selects
     * the edit path in onCreate and the "Updated Successfully" message in saveExpense.
     */
    var comeFrom = DEFAULT_FLAG

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Builds the same NullPointerException text for any required view that cannot be found,
        // naming the view by its resource name.
        fun missingView(parent: View, id: Int) = NullPointerException(
                "Missing required view with ID: " + parent.resources.getResourceName(id))

        // Each required view is looked up by id, and any lookup that returns null aborts onCreate
        // with the exception above.
        val rootView = layoutInflater.inflate(R.layout.activity_expenses_detailed_view, null, false)
        val contentView = ViewBindings.findChildViewById<View>(rootView, R.id.contentExpense)
                ?: throw missingView(rootView, R.id.contentExpense)
        // The result of this lookup is not kept, and neither are the results of the five radio
        // button lookups and the payee icon lookup. Those calls only check that the views exist in
        // the layout.
        ViewBindings.findChildViewById(contentView, R.id.adBanner) as RelativeLayout?
                ?: throw missingView(contentView, R.id.adBanner)
        val btnAddNewCategory = ViewBindings.findChildViewById(contentView, R.id.btnAddNewCategory) as MyButton?
                ?: throw missingView(contentView, R.id.btnAddNewCategory)
        val btnAddNewGroup = ViewBindings.findChildViewById(contentView, R.id.btnAddNewGroup) as MyButton?
                ?: throw missingView(contentView, R.id.btnAddNewGroup)
        val btnSave = ViewBindings.findChildViewById(contentView, R.id.btnSave) as LinearLayout?
                ?: throw missingView(contentView, R.id.btnSave)
        val btnSelectPayee = ViewBindings.findChildViewById(contentView, R.id.btnSelectPayee) as MyButton?
                ?: throw missingView(contentView, R.id.btnSelectPayee)
        val edtAmount = ViewBindings.findChildViewById(contentView, R.id.edtAmount) as MyEditText?
                ?: throw missingView(contentView, R.id.edtAmount)
        val edtCategory = ViewBindings.findChildViewById(contentView, R.id.edtCategory) as MyEditText?
                ?: throw missingView(contentView, R.id.edtCategory)
        val edtDesc = ViewBindings.findChildViewById(contentView, R.id.edtDesc) as MyEditText?
                ?: throw missingView(contentView, R.id.edtDesc)
        val edtGroup = ViewBindings.findChildViewById(contentView, R.id.edtGroup) as MyTextView?
                ?: throw missingView(contentView, R.id.edtGroup)
        val imgCategoryIcon = ViewBindings.findChildViewById(contentView, R.id.imgCategoryIcon) as ImageView?
                ?: throw missingView(contentView, R.id.imgCategoryIcon)
        val layoutAddNewCategory = ViewBindings.findChildViewById(contentView, R.id.layoutAddNewCategory) as LinearLayout?
                ?: throw missingView(contentView, R.id.layoutAddNewCategory)
        val layoutDate = ViewBindings.findChildViewById(contentView, R.id.layoutDate) as LinearLayout?
                ?: throw missingView(contentView, R.id.layoutDate)
        val layoutGroup = ViewBindings.findChildViewById(contentView, R.id.layoutGroup) as LinearLayout?
                ?: throw missingView(contentView, R.id.layoutGroup)
        val layoutTime = ViewBindings.findChildViewById(contentView, R.id.layoutTime) as LinearLayout?
                ?: throw missingView(contentView, R.id.layoutTime)
        ViewBindings.findChildViewById(contentView, R.id.radioBank) as RadioButton?
                ?: throw missingView(contentView, R.id.radioBank)
        ViewBindings.findChildViewById(contentView, R.id.radioCard) as RadioButton?
                ?: throw missingView(contentView, R.id.radioCard)
        ViewBindings.findChildViewById(contentView, R.id.radioCash) as RadioButton?
                ?: throw missingView(contentView, R.id.radioCash)
        ViewBindings.findChildViewById(contentView, R.id.radioExpenses) as RadioButton?
                ?: throw missingView(contentView, R.id.radioExpenses)
        ViewBindings.findChildViewById(contentView, R.id.radioIncome) as RadioButton?
                ?: throw missingView(contentView, R.id.radioIncome)
        val recyclerViewCategory = ViewBindings.findChildViewById(contentView, R.id.recyclerViewCategory) as RecyclerView?
                ?: throw missingView(contentView, R.id.recyclerViewCategory)
        val recyclerViewGroup = ViewBindings.findChildViewById(contentView, R.id.recyclerViewGroup) as RecyclerView?
                ?: throw missingView(contentView, R.id.recyclerViewGroup)
        val recyclerViewPrediction = ViewBindings.findChildViewById(contentView, R.id.recyclerViewPrediction) as RecyclerView?
                ?: throw missingView(contentView, R.id.recyclerViewPrediction)
        val segmentedTransMode = ViewBindings.findChildViewById(contentView, R.id.segmentedTransMode) as SegmentedGroup?
                ?: throw missingView(contentView, R.id.segmentedTransMode)
        val segmentedType = ViewBindings.findChildViewById(contentView, R.id.segmentedType) as SegmentedGroup?
                ?: throw missingView(contentView, R.id.segmentedType)
        val txtAM = ViewBindings.findChildViewById(contentView, R.id.txtAM) as MyTextView?
                ?: throw missingView(contentView, R.id.txtAM)
        val txtClearCategory = ViewBindings.findChildViewById(contentView, R.id.txtClearCategory) as MyTextView?
                ?: throw missingView(contentView, R.id.txtClearCategory)
        val txtClearGroup = ViewBindings.findChildViewById(contentView, R.id.txtClearGroup) as MyTextView?
                ?: throw missingView(contentView, R.id.txtClearGroup)
        val txtClearPayee = ViewBindings.findChildViewById(contentView, R.id.txtClearPayee) as MyTextView?
                ?: throw missingView(contentView, R.id.txtClearPayee)
        val txtCurrencySymbol = ViewBindings.findChildViewById(contentView, R.id.txtCurrencySymbol) as MyTextView?
                ?: throw missingView(contentView, R.id.txtCurrencySymbol)
        val txtDate = ViewBindings.findChildViewById(contentView, R.id.txtDate) as MyTextView?
                ?: throw missingView(contentView, R.id.txtDate)
        val txtDateIcon = ViewBindings.findChildViewById(contentView, R.id.txtDateIcon) as MyTextView?
                ?: throw missingView(contentView, R.id.txtDateIcon)
        val txtDay = ViewBindings.findChildViewById(contentView, R.id.txtDay) as MyTextView?
                ?: throw missingView(contentView, R.id.txtDay)
        val txtGroupIcon = ViewBindings.findChildViewById(contentView, R.id.txtGroupIcon) as MyTextView?
                ?: throw missingView(contentView, R.id.txtGroupIcon)
        val txtIconAdd = ViewBindings.findChildViewById(contentView, R.id.txtIconAdd) as MyTextView?
                ?: throw missingView(contentView, R.id.txtIconAdd)
        val txtPayee = ViewBindings.findChildViewById(contentView, R.id.txtPayee) as MyTextView?
                ?: throw missingView(contentView, R.id.txtPayee)
        ViewBindings.findChildViewById(contentView, R.id.txtPayeeIcon) as MyTextView?
                ?: throw missingView(contentView, R.id.txtPayeeIcon)
        val txtSave = ViewBindings.findChildViewById(contentView, R.id.txtSave) as TextView?
                ?: throw missingView(contentView, R.id.txtSave)
        val txtTickIcon = ViewBindings.findChildViewById(contentView, R.id.txtTickIcon) as TextView?
                ?: throw missingView(contentView, R.id.txtTickIcon)
        val txtTime = ViewBindings.findChildViewById(contentView, R.id.txtTime) as MyTextView?
                ?: throw missingView(contentView, R.id.txtTime)
        val txtTimeIcon = ViewBindings.findChildViewById(contentView, R.id.txtTimeIcon) as MyTextView?
                ?: throw missingView(contentView, R.id.txtTimeIcon)
        // Smart-casts contentView for the rest of onCreate. A content root of any other type fails
        // here with ClassCastException.
        contentView as RelativeLayout
        val content = ExpensesDetailedViewBinding(btnAddNewCategory, btnAddNewGroup, btnSave,
                btnSelectPayee, edtAmount, edtCategory, edtDesc, edtGroup,
                imgCategoryIcon, layoutAddNewCategory, layoutDate, layoutGroup,
                layoutTime, recyclerViewCategory, recyclerViewGroup, recyclerViewPrediction, segmentedTransMode,
                segmentedType, txtAM, txtClearCategory, txtClearGroup, txtClearPayee,
                txtCurrencySymbol, txtDate, txtDateIcon, txtDay, txtGroupIcon,
                txtIconAdd, txtPayee, txtSave, txtTickIcon, txtTime,
                txtTimeIcon)
        val floatingBtnAdd = ViewBindings.findChildViewById(rootView, R.id.floatingBtnAdd) as FloatingActionButton?
                ?: throw missingView(rootView, R.id.floatingBtnAdd)
        val layoutToolbar = ViewBindings.findChildViewById<View>(rootView, R.id.layoutToolbar)
                ?: throw missingView(rootView, R.id.layoutToolbar)
        val toolbarBinding = ContentSummaryBinding.bind(layoutToolbar)
        // The root view must be a CoordinatorLayout for this cast to succeed.
        binding = CategoryDao(rootView as CoordinatorLayout, content, floatingBtnAdd, toolbarBinding)

        setContentView(binding.root)
        setSupportActionBar(binding.layoutToolbar.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        newExpense = Expense()
        selectedCategory = Category()
        dbHelper = ExpenseRepository(this, 28)
        myPreferences = Preferences(this)
        binding.content.imgCategoryIcon.setImageDrawable(IconUtils.createIcon(30, this,
                "find_replace", "MaterialIcons-Regular.ttf"))
        // One Typeface is loaded from assets and shared by all the icon-style views. With this
        // icon font, a view's text, such as "layers", is drawn as the matching icon glyph.
        val iconFont = Typeface.createFromAsset(assets, "MaterialIcons-Regular.ttf")
        binding.content.txtTickIcon.typeface = iconFont
        binding.content.txtClearGroup.typeface = iconFont
        binding.content.txtDateIcon.typeface = iconFont
        binding.content.txtTimeIcon.typeface = iconFont
        binding.content.txtGroupIcon.typeface = iconFont
        binding.content.btnAddNewCategory.typeface = iconFont
        binding.content.btnAddNewGroup.typeface = iconFont
        binding.content.txtClearCategory.typeface = iconFont
        binding.content.btnSelectPayee.typeface = iconFont
        binding.content.txtClearPayee.typeface = iconFont
        binding.content.txtIconAdd.typeface = iconFont
        supportActionBar!!.title = "New Record "
        // Both choices are stored 1-based, the way saveExpense writes them. Subtracting 1 turns
        // each into a child index of its SegmentedGroup, so a saved payment mode of 3 (bank)
        // checks child 2. With nothing saved, the default of 2 checks the second child. The round
        // trip holds only while the children stay in the order cash, card, bank and income,
        // expense.
        var previousPaymentMode: Int = myPreferences.sharedPreferences.getInt("previous_selected_payment_mode", 2)
        previousPaymentMode -= 1
        var previousEntryType: Int = myPreferences.sharedPreferences.getInt("previous_selected_entry_type", 2)
        previousEntryType -= 1
        (binding.content.segmentedTransMode.getChildAt(previousPaymentMode) as RadioButton).isChecked = true
        (binding.content.segmentedType.getChildAt(previousEntryType) as RadioButton).isChecked = true
        val gson = Gson()
        // The extra defaults to -1, so a caller that sends nothing reaches the else branch, the
        // same as a caller that sends 0.
        comeFrom = intent.getIntExtra("come_from", -1)
        when (comeFrom) {
            // Edit path. The record arrives as Gson JSON in the "data" extra. Without that extra,
            // only the date views are set to now and the title stays "New Record".
            1 -> {
                val expenseJson = intent.getStringExtra("data")
                if (expenseJson != null) {
                    supportActionBar!!.title = "Update Record "
                    // Gson replaces newExpense wholesale, so its id, timestamps, category, group
                    // and payee all come from the JSON.
                    newExpense = gson.fromJson(expenseJson, Expense::class.java)
                    // The stored date text must match the yyyy-MM-dd HH:mm:ss pattern of dateTimeFormat.
                    val date = if (newExpense.dateTime != null) {
                        dateTimeFormat.parse(newExpense.dateTime)
                    } else {
                        Date()
                    }
                    // updateDateViews also rewrites newExpense.createdOn and dateTime from this
                    // date, so after loading, createdOn equals the stored dateTime.
                    updateDateViews(date)
                    if (newExpense.expensesTitle != null) {
                        binding.content.txtSave.text = "Update"
                        binding.content.edtCategory.setText(newExpense.expensesTitle)
                        // Shows two decimals with the cursor at the end; for example an amount of
                        // 12.5 becomes "12.50" with the selection at index 5.
                        binding.content.edtAmount.setText(String.format("%.2f",
                                newExpense.amount))
                        binding.content.edtAmount.setSelection(binding.content.edtAmount.text
                                .toString().length)
                        binding.content.edtDesc.setText(newExpense.description)
                        if (newExpense.categoryId != null &&
                                !newExpense.categoryId.isBlank()) {
                            // Both !! operators assert that the id resolves to a stored category.
                            // An id with no matching row throws here.
                            selectedCategory = dbHelper.getCategoryById(newExpense.categoryId!!)!!
                            showCategory(selectedCategory)
                        }
                        // A group id or payee id of 0 or less means none was chosen, so that label
                        // keeps its layout text.
                        if (newExpense.groupId > 0) {
                            val group = dbHelper.getGroupById(newExpense.groupId)
                            if (group != null && group.eventName != null) {
                                binding.content.edtGroup.text = group.eventName
                            }
                        }
                        if (newExpense.payeeId > 0) {
                            val appDatabase: AppDatabase = dbHelper.database!!
                            // The payee DAO takes the id as text, so the numeric id is
                            // concatenated onto an empty string.
                            val payee: Payee? = appDatabase.getPayeeDao().getPayeeById("" + newExpense.payeeId)
                            if (payee != null && payee.payeeName != null) {
                                binding.content.txtPayee.text = payee.payeeName
                            }
                        }
                        // Stored modes and types are 1-based, like the preferences above. These
                        // override the remembered selection with the record's own mode and type.
                        val tempPaymentMode = newExpense.transactionMode - 1
                        val tempEntryType = newExpense.transactionType - 1
                        (binding.content.segmentedTransMode.getChildAt(tempPaymentMode) as RadioButton).isChecked = true
                        (binding.content.segmentedType.getChildAt(tempEntryType) as RadioButton).isChecked = true
                    }
                } else {
                    updateDateViews(Date())
                }
            }
            // Category shortcut: "dataCategory" carries a model.Expense as JSON, whose categoryId
            // and title prefill the form.
            2 -> {
                val categoryJson = intent.getStringExtra("dataCategory")
                if (categoryJson != null) {
                    val categoryExpense = gson.fromJson(categoryJson, ExpenseModel::class.java)
                    // categoryId must be non-null or the !! throws. If the id matches no category,
                    // the title text is still filled in, but selectedCategory stays empty and
                    // saving then asks for a category.
                    val foundCategory = dbHelper.getCategoryById(categoryExpense.categoryId!!)
                    if (foundCategory != null) {
                        selectedCategory = foundCategory
                        // Concatenating "" turns the numeric id into the string form that Expense
                        // stores.
                        newExpense.categoryId = foundCategory.id.toString() + ""
                        newExpense.expensesTitle = categoryExpense.expensesTitle
                        showCategory(selectedCategory)
                    }
                    binding.content.edtCategory.setText(categoryExpense.expensesTitle)
                    binding.content.edtCategory.setSelection(binding.content.edtCategory.text!!.length)
                    // The category suggestion row is hidden because a category is already set.
                    binding.content.recyclerViewCategory.visibility = View.GONE
                }
                updateDateViews(Date())
            }
            else -> {
                updateDateViews(Date())
            }
        }
        // The add button starts with the "clear" icon. updateFabIcon switches it to "check" once a
        // category and an amount are both present.
        binding.floatingBtnAdd.setImageDrawable(IconUtils.createIcon(20, this, "clear"))
        // Each view in this class registers ExpensesDetailedClickListener with this activity and
        // its own integer, from 0 to 11, with no integer used twice.
        binding.floatingBtnAdd.setOnClickListener(ExpensesDetailedClickListener(this, 11))
    }

    /**
     * Hiding by this view's window token closes the soft keyboard for the whole window, so any
     * attached view can be used.
     */
    fun View.hideKeyboard() {
        val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, 0)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.manage_new_exenses, menu)
        // The delete item is made visible only when newExpense.id is positive, which is the case
        // for a record loaded on the edit path.
        menu.findItem(R.id.action_delete).icon = IconUtils.createIcon(20, this, resources.getString(R.string.icofont_delete), "icons/icofont.ttf")
        if (newExpense.id > 0) {
            menu.findItem(R.id.action_delete).isVisible = true
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both branches finish the activity. Delete removes newExpense through the Expense DAO
        // within this call, before finish runs. Any other item falls through to the superclass
        // result.
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.action_delete) {
            val appDatabase: AppDatabase = dbHelper.database!!
            appDatabase.getExpenseDao().delete(newExpense)
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Other screens pass their picks back as Gson JSON in preferences. The payee and category keys
     * are set to null after use, so each applies once. The group key is left in place, so the last
     * group is applied again on every resume, including to a fresh record.
     */
    override fun onResume() {
        super.onResume()
        if (myPreferences.getString("previous_selected_group") != null) {
            val group = Gson().fromJson(myPreferences.getString("previous_selected_group"), Group::class.java)
            newExpense.groupId = group.id
            binding.content.edtGroup.text = group.eventName
        }
        if (myPreferences.getString("previous_selected_payee") != null) {
            val payee = Gson().fromJson(myPreferences.getString("previous_selected_payee"), Payee::class.java)
            newExpense.payeeId = payee.id
            binding.content.txtPayee.text = payee.payeeName
            myPreferences.putString("previous_selected_payee", null)
        }
        if (myPreferences.getString("previous_selected_category") != null) {
            selectedCategory = Gson().fromJson(myPreferences.getString("previous_selected_category"), Category::class.java)
            // The category object and its title come from separate keys. The title goes both into
            // edtCategory and into newExpense.expensesTitle, which is the title saveExpense
            // stores.
            binding.content.edtCategory.setText(myPreferences.getString("previous_selected_title"))
            newExpense.categoryId = selectedCategory.id.toString() + ""
            newExpense.expensesTitle = myPreferences.getString("previous_selected_title")
            // The category icon is text decoded with Html.fromHtml and drawn in icofont, so the
            // button leaves the Material font here.
            binding.content.btnAddNewCategory.text = Html.fromHtml(selectedCategory.icon)
            binding.content.btnAddNewCategory.typeface = Typeface.createFromAsset(assets, "icons/icofont.ttf")
            myPreferences.putString("previous_selected_category", null)
            binding.content.recyclerViewPrediction.visibility = View.GONE
        }
        // Runs last, so the button icon reflects any category applied above.
        updateFabIcon()
    }

    fun updateFabIcon() {
        // Example: an amount of "5" with a category whose id is 3 shows "check", while an empty
        // amount shows "clear" whatever the category.
        if (selectedCategory.id > 0 && binding.content.edtAmount.text!!.isNotEmpty()) {
            binding.floatingBtnAdd.setImageDrawable(IconUtils.createIcon(20, this, "check"))
        } else {
            binding.floatingBtnAdd.setImageDrawable(IconUtils.createIcon(20, this, "clear"))
        }
    }

    /**
     * Listeners, layout managers and adapters are all built again on each start, so returning to
     * the screen replaces the adapters created before.
     */
    override fun onStart() {
        super.onStart()
        binding.content.btnAddNewCategory.setOnClickListener(ExpensesDetailedClickListener(this, 0))
        binding.content.btnSelectPayee.setOnClickListener(ExpensesDetailedClickListener(this, 2))
        binding.content.txtPayee.setOnClickListener(ExpensesDetailedClickListener(this, 3))

        // reverseLayout true lays each horizontal row out from the end edge, and stackFromEnd is
        // then set to false explicitly.
        val horizontalLayoutManager =
                LinearLayoutManager(this@ExpensesDetailedViewActivity, RecyclerView.HORIZONTAL, true)
        binding.content.recyclerViewPrediction.layoutManager = horizontalLayoutManager
        horizontalLayoutManager.stackFromEnd = false

        val horizontalLayoutManager1 =
                LinearLayoutManager(this@ExpensesDetailedViewActivity, RecyclerView.HORIZONTAL, true)
        binding.content.recyclerViewCategory.layoutManager = horizontalLayoutManager1
        horizontalLayoutManager1.stackFromEnd = false
        binding.content.recyclerViewCategory.isNestedScrollingEnabled

        val horizontalLayoutManager2 = LinearLayoutManager(this@ExpensesDetailedViewActivity, RecyclerView.HORIZONTAL, true)
        binding.content.recyclerViewGroup.layoutManager = horizontalLayoutManager2
        horizontalLayoutManager2.stackFromEnd = false
        binding.content.recyclerViewGroup.isNestedScrollingEnabled

        // Each adapter receives this activity as context and, for the first two, also as the
        // callback.
        adapterPrediction = DashboardAdapter(this, this)
        binding.content.recyclerViewPrediction.adapter = adapterPrediction

        adapterCategoryPrediction = MixedListAdapter(this, this)
        binding.content.recyclerViewCategory.adapter = adapterCategoryPrediction

        adapterGroupPrediction = PredictionAdapter(this)
        binding.content.recyclerViewGroup.adapter = adapterGroupPrediction

        // Focus starts on the amount field, which is the first value a user enters.
        binding.content.edtAmount.requestFocus()

        // Each watcher receives this activity and an integer that differs per field: 0 for
        // category, 1 for group and 2 for amount.
        binding.content.edtCategory.addTextChangedListener(ExpenseSearchWatcher(this, 0))
        binding.content.edtGroup.addTextChangedListener(ExpenseSearchWatcher(this, 1))
        binding.content.edtAmount.addTextChangedListener(ExpenseSearchWatcher(this, 2))

        binding.content.layoutDate.setOnClickListener(ExpensesDetailedClickListener(this, 4))
        binding.content.layoutTime.setOnClickListener(ExpensesDetailedClickListener(this, 5))
        // Labels the amount with the "default_currency" preference, or "$" when that preference is
        // unset.
        binding.content.txtCurrencySymbol.text = "Amount : " + myPreferences.sharedPreferences.getString("default_currency", "$")
        binding.content.btnSave.setOnClickListener(ExpensesDetailedClickListener(this, 6))
        binding.content.txtClearGroup.setOnClickListener(ExpensesDetailedClickListener(this, 7))
        binding.content.txtClearCategory.setOnClickListener(ExpensesDetailedClickListener(this, 8))
        binding.content.layoutGroup.setOnClickListener(ExpensesDetailedClickListener(this, 9))
        binding.content.edtGroup.setOnClickListener(ExpensesDetailedClickListener(this, 10))
        binding.content.layoutAddNewCategory.setOnClickListener(ExpensesDetailedClickListener(this, 1))
    }

    /**
     * Reads the entry type and payment mode, remembers them, checks the amount and title text,
     * stamps times and stores the record through DatabaseTask. It then adds the title to the
     * category's list and resets the form. Each rejected path only shows a Toast and leaves the
     * form as it was.
     */
    fun saveExpense() {
        var status = "Enter Amount & Title"
        // A local formatter with the same pattern as dateTimeFormat, used for the timestamps
        // below.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val segmentedType = binding.content.segmentedType
        // Income maps to 1, and anything else, including no selection, maps to 2.
        val entryType = if (segmentedType.checkedRadioButtonId == R.id.radioIncome) 1 else 2
        val radioGroupTypeId = binding.content.segmentedTransMode.checkedRadioButtonId
        // Cash maps to 1, card to 2 and bank to 3, and 0 is used when none of them is checked.
        var paymentType = if (radioGroupTypeId == R.id.radioCash) {
            1
        } else if (binding.content.segmentedTransMode.checkedRadioButtonId == R.id.radioCard) {
            2
        } else if (binding.content.segmentedTransMode.checkedRadioButtonId == R.id.radioBank) {
            3
        } else {
            0
        }
        // Saved before validation, so a rejected save still remembers these choices for the next
        // time the screen opens.
        myPreferences.putInt("previous_selected_payment_mode", paymentType)
        myPreferences.putInt("previous_selected_entry_type", entryType)

        if (binding.content.edtAmount.text.toString().isNotEmpty() && binding.content.edtCategory.text!!.isNotEmpty()) {
            newExpense.amount = binding.content.edtAmount.text.toString().toDouble()
            newExpense.description = binding.content.edtDesc.text.toString()

            // createdOn is filled only for a record that has none; otherwise only updatedOn moves
            // to now. The title itself is not read from edtCategory here: newExpense.expensesTitle
            // keeps whatever onCreate, onResume or other code set on it.
            if (newExpense.createdOn == null) {
                newExpense.createdOn = format.format(Date())
                newExpense.updatedOn = format.format(Date())
                newExpense.dateTime = format.format(Date())
            } else {
                newExpense.updatedOn = format.format(Date())
            }
            // A category id above zero is required; without one the method shows "Select Category"
            // and stores nothing.
            if (selectedCategory.id > 0) {
                newExpense.categoryId = selectedCategory.id.toString() + ""
                newExpense.transactionType = entryType
                newExpense.transactionMode = paymentType
                val appDatabase: AppDatabase = dbHelper.database!!
                // Reading writableDatabase opens the underlying SQLite database before
                // DatabaseTask uses the repository.
                appDatabase.openHelper.writableDatabase
                // The same expense object is passed both to the constructor and to execute.
                DatabaseTask(dbHelper, newExpense, 2).execute(newExpense)
                // description holds a comma-separated list of titles already used with this
                // category.
                val usedTitles = selectedCategory.description
                // When the category has no description, no title list is kept and nothing is
                // appended.
                if (usedTitles != null) {
                    // Example: with the description "Lunch,Dinner", the title "lunch" matches
                    // case-insensitively, so nothing changes. The title "Snacks" turns it into
                    // "Lunch,Dinner,Snacks", and the category is saved again. expensesTitle must
                    // be non-null at this point or the !! throws.
                    val titles = usedTitles.split(",")
                    var found = false
                    for (title in titles) {
                        if (title.lowercase() == newExpense.expensesTitle!!.lowercase()) {
                            found = true
                            break
                        }
                    }
                    // Remember a new title as a sub category of the selected category
                    if (!found) {
                        selectedCategory.description = selectedCategory.description + "," + newExpense.expensesTitle!!.trim()
                        dbHelper.saveCategory(selectedCategory)
                    }
                }
                    // Only comeFrom 1 reports an update, while 0, -1, 2 and any other value report
                    // an addition.
                    status = if (comeFrom == DEFAULT_FLAG) {
                        "Added Successfully"
                    } else if (comeFrom == 1) {
                        "Updated Successfully"
                    } else {
                        "Added Successfully"
                    }
                    Toast.makeText(this@ExpensesDetailedViewActivity, status, Toast.LENGTH_LONG).show()
                    // The form is reset for the next entry. A fresh Expense makes the next save a
                    // new record instead of another write to the one just saved.
                    newExpense = Expense()
                    // This must run after newExpense is replaced, because it writes createdOn and
                    // date into whichever object is current.
                    updateDateViews(Date())
                    // With the amount just emptied, updateFabIcon picks the "clear" icon.
                    selectedCategory = Category()
                    binding.content.edtAmount.setText("")
                    binding.content.edtCategory.setText("")
                    updateFabIcon()
                    // Restores the default "layers" glyph in the Material font, undoing the
                    // icofont switch made by showCategory and onResume.
                    binding.content.btnAddNewCategory.text = "layers"
                    binding.content.btnAddNewCategory.typeface = Typeface.createFromAsset(assets, "MaterialIcons-Regular.ttf")
                    // The keyboard is hidden first, and then focus returns to the amount field for
                    // the next entry.
                    binding.floatingBtnAdd.hideKeyboard()
                    binding.content.edtAmount.requestFocus()
            } else {
                status = "Select Category"
                Toast.makeText(this@ExpensesDetailedViewActivity, status, Toast.LENGTH_LONG).show()
            }
        } else {
            // Shows the initial "Enter Amount & Title" message when either field is empty.
            Toast.makeText(this@ExpensesDetailedViewActivity, status, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Callers pass selectedCategory, and the button text is read from it directly.
     */
    fun showCategory(category: Category) {
        // The button shows the icon as text decoded by Html.fromHtml in icofont, while the image
        // receives a drawable built from the argument's icon at size 20.
        binding.content.btnAddNewCategory.text = Html.fromHtml(selectedCategory.icon)
        binding.content.btnAddNewCategory.typeface =
                Typeface.createFromAsset(assets, "icons/icofont.ttf")
        binding.content.imgCategoryIcon.setImageDrawable(IconUtils.createIcon(20,
                this, category.icon, "icons/icofont.ttf"))
        // A blank colour keeps the existing background colour. Color.parseColor throws
        // IllegalArgumentException for text it cannot parse, and the image's background must be a
        // GradientDrawable for the cast to work.
        if (!category.color.isBlank()) {
            val catIconShape = binding.content.imgCategoryIcon.background as GradientDrawable
            catIconShape.setColor(Color.parseColor(category.color))
        }
        // The suggestion row is hidden because a category has now been chosen.
        binding.content.recyclerViewCategory.visibility = View.GONE
    }

    /**
     * Both createdOn and dateTime receive the full yyyy-MM-dd HH:mm:ss text of the date. The
     * labels show the day name, "yyyy MMM dd", the 12-hour time and the marker, so 09:30 shows as
     * "09:30" and "AM".
     */
    fun updateDateViews(date: Date) {
        binding.content.txtDay.text = dayNameFormat.format(date)
        binding.content.txtDate.text = shortDateFormat.format(date)
        newExpense.createdOn = dateTimeFormat.format(date)
        newExpense.dateTime = dateTimeFormat.format(date)
        binding.content.txtTime.text = timeFormat.format(date)
        binding.content.txtAM.text = amPmFormat.format(date)
    }

}
