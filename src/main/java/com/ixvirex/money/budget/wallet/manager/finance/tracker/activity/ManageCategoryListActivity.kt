/*
 * Shows one category's labels, stored comma-separated in its description, in a RecyclerView, and
 * offers menu actions to delete the category, pick its color or open an icon picker. onCreate
 * builds the binding, repository and adapter that every later callback casts and uses, so it must
 * run first. onStart decodes the category from the intent's "category" JSON and, when come_from is
 * 101, puts the intent's "title" label at the front of the list and saves it. onResume then
 * reloads the category by id, so the stored copy replaces the intent copy. setupCategoryData turns
 * the description into categoryItemsData and hands it to the adapter.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity

import app.adapters.CategoryDeleteCallback
import app.adapters.MixedListAdapter
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.room.EntityDeletionOrUpdateAdapter
import layout.ContentSummaryBinding
import collectiontoarray.ColorHolder
import com.apandroid.colorwheel.ColorWheel
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.gson.Gson
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView
import app.core.Preferences
import app.customtabs.MainActivityHelper
import app.data.ExpenseRepository
import app.ui.dialog.DialogClickListener
import app.ui.handlers.CategoryAddListener
import icons.IconUtils
import listeners.ColorPreviewListener
import entity.Category
import views.ActivityBindingWrapper
import views.SearchWatcher

class ManageCategoryListActivity : AppCompatActivity(), CategoryDeleteCallback {

    lateinit var dbHelper: ExpenseRepository
    lateinit var myPreferences: Preferences
    lateinit var binding: MainActivityHelper
    lateinit var categoryAdapter: MixedListAdapter
    lateinit var categoryItem: Category
    /**
     * Read from the "come_from" extra in onStart; 101 marks a label to add, and the value goes
     * back to NO_COME_FROM once that is handled.
     */
    @JvmField var comeFrom = NO_COME_FROM
    /**
     * Labels in display order, rebuilt from the description by each setupCategoryData; an added
     * label goes in at index 0.
     */
    lateinit var categoryItemsData: ArrayList<String>
    // One search watcher, taken off before it is added on each start, so they do not pile up.
    private val searchWatcher = SearchWatcher(7, this)

    /**
     * The list is reset first, so a null or blank description leaves it empty, and the adapter is
     * only given items when at least one exists. For example, "Food,Rent" gives ["Food", "Rent"];
     * nothing is trimmed, so "Food, Rent" keeps " Rent" with its space.
     */
    private fun setupCategoryData() {
        categoryItemsData = ArrayList()
        supportActionBar!!.title = categoryItem.categoryName
        updateCategoryLabel()
        val itemsLabels = categoryItem.description
        if (itemsLabels != null && !itemsLabels.isBlank()) {
            categoryItemsData = ArrayList<String>(itemsLabels.split(","))
            if (categoryItemsData.size > 0) {
                categoryAdapter.setItems(categoryItemsData)
            }
        }
    }

    /**
     * The icon string is rendered with Html.fromHtml in the icofont typeface that onCreate sets on
     * txtlogo. A color parseColor cannot read, or a background that is not a GradientDrawable,
     * throws; the catch only logs it, and by then the icon text may already be set.
     */
    fun updateCategoryLabel() {
        try {

          ((binding.contentCategory as ActivityBindingWrapper).layoutSearchView
              .txtlogo as MyTextView).text = Html.fromHtml(categoryItem.icon)
          (
              ((binding.contentCategory as ActivityBindingWrapper).layoutSearchView
                  .txtlogo as MyTextView).background
                  as GradientDrawable
              )
              .setColor(Color.parseColor(categoryItem.color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

         binding = MainActivityHelper.inflateCategoryList(layoutInflater)

        setContentView(binding.root)

        setSupportActionBar((binding.layoutToolbar as ContentSummaryBinding).toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        myPreferences = Preferences(this)

        dbHelper = ExpenseRepository(
            this, 28
        )

        // Every view here is reached through casts on binding.contentCategory, so a different
        // layout type fails at run time with ClassCastException.
        val layoutManager = LinearLayoutManager(this)
        (binding.contentCategory as ActivityBindingWrapper).layoutRecyclerView
            .recyclerView.layoutManager = layoutManager
        (binding.contentCategory as ActivityBindingWrapper).layoutRecyclerView
            .recyclerView.setPadding(
            0, 0, 0, 140)
        // The activity is passed twice, once as the context and once as the CategoryDeleteCallback
        // it implements.
        categoryAdapter = MixedListAdapter(
            this,
            this
        )
        (binding.contentCategory as ActivityBindingWrapper).layoutRecyclerView
            .recyclerView.adapter = categoryAdapter

        // The clear control uses the Material Icons font, while txtlogo uses icofont so that the
        // category's icon glyph can be shown.
        val iconFont = Typeface.createFromAsset(assets, "MaterialIcons-Regular.ttf")

        ((binding.contentCategory as ActivityBindingWrapper).layoutSearchView
            .textClear as MyTextView).typeface = iconFont
        ((binding.contentCategory as ActivityBindingWrapper).layoutSearchView
            .txtlogo as MyTextView).setTypeface(
            Typeface.createFromAsset(
                assets,
                "icons/icofont.ttf"
            )
        )
        ((binding.contentCategory as ActivityBindingWrapper).layoutSearchView
            .editSearch as MyEditText).hint = "Search"


        (binding.contentCategory as ActivityBindingWrapper).layoutSearchView
            .layoutLogo.visibility = View.VISIBLE

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.action_delete) {
            // The category is deleted through the DAO's delete adapter inside a transaction.
            // Room's assertNotMainThread throws IllegalStateException on the main thread unless
            // the database allows main-thread queries. If handle throws, endTransaction in the
            // finally block runs without the success mark, so the deletion is rolled back.
            val repository = dbHelper
            val category = categoryItem
            val database = repository.database
            val categoryDao = database!!.getCategoryDao()
            // Delete the category inside a Room transaction
            categoryDao.database.assertNotMainThread()
            categoryDao.database.beginTransaction()
            try {
                (categoryDao.deleteAdapter as EntityDeletionOrUpdateAdapter<Category>).handle(category)
                categoryDao.database.setTransactionSuccessful()
            } finally {
                categoryDao.database.endTransaction()
            }
            finish()
        } else if (item.itemId == R.id.action_color_picker) {
            val inflater = layoutInflater
            val dialogView: View = inflater.inflate(R.layout.layout_color_picker, null)
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setView(dialogView)
            val alertDialog = builder.create()
            alertDialog.show()
            // The holder starts at "#303f9f" and takes the category's color only when that is
            // non-blank. The preview listener and the apply listener share this one holder, so
            // both see the same current color.
            val colorHolder = ColorHolder()
            colorHolder.color = "#303f9f"
            val color = categoryItem.color
            if (color != null && !color.isBlank()) {
                colorHolder.color = color
            }
            val txtTitle: TextView
            txtTitle = dialogView.findViewById<View>(R.id.txtTitle) as TextView
            val btnApply: Button
            btnApply = dialogView.findViewById(R.id.btnApply)
            val layoutColorPreview: LinearLayout
            layoutColorPreview = dialogView.findViewById(R.id.layoutColorPreview)
            val colorWheel: ColorWheel
            colorWheel = dialogView.findViewById(R.id.colorWheel)
            // The title first shows the starting color, before the wheel reports any change.
            txtTitle.setTextColor(Color.parseColor(colorHolder.color))
            colorWheel.colorChangeListener =
                ColorPreviewListener(colorHolder,
                    layoutColorPreview, txtTitle, 1)
            btnApply.setOnClickListener(
                DialogClickListener(this, colorHolder, alertDialog, 3)
            )
        } else if (item.itemId == R.id.action_icon_picker) {
            val intent = Intent()
            intent.setClass(this, IconsListActivity::class.java)
            // The category travels as JSON under "category", the same key onStart decodes here.
            intent.putExtra("category", Gson().toJson(categoryItem))
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The id is passed as a string. A null result keeps the intent copy set in onStart.
        val category = dbHelper.getCategoryById("" + categoryItem.id)

        if (category != null) {

            // Replacing categoryItem with the stored copy means edits made in other screens show
            // here on return.
            categoryItem = category
            setupCategoryData()

        }
    }

    /**
     * Runs before onResume on each start, so the intent copy is set up first and then replaced by
     * the reload from storage.
     */
    override fun onStart() {
        super.onStart()
        val categoryJson = intent.getStringExtra("category")
        comeFrom = intent.getIntExtra("come_from", 0)
        categoryItem = Gson().fromJson(categoryJson, Category::class.java)
        setupCategoryData()

        // Example: with description "Rent" and title "Food", the list becomes ["Food", "Rent"],
        // the description becomes "Food,Rent", and it is saved. An empty title shows a toast and
        // saves nothing, and a missing title does nothing.
        if (comeFrom == 101) { // we come from adding a new item
            val label = intent.getStringExtra("title")
            if (label != null) {
                if (label.length > 0) {
                    categoryItemsData.add(0, label)
                    categoryItem.description = TextUtils.join(",", categoryItemsData)
                    dbHelper.saveCategory(categoryItem)
                    // The search field is cleared so the full list shows, including the new label.
                    categoryAdapter.setItems(categoryItemsData)
                    ((binding.contentCategory as ActivityBindingWrapper).layoutSearchView
                        .editSearch as MyEditText).text!!.clear()
                } else {
                    Toast.makeText(this, "Please Enter Name", Toast.LENGTH_LONG).show()
                }
            }
            // Clears the marker, on the intent too, after the add has been handled, so a restart
            // does not add the label again.
            comeFrom = NO_COME_FROM
            intent.putExtra("come_from", NO_COME_FROM)
        }

        ((binding.contentCategory as ActivityBindingWrapper).layoutSearchView
            .editSearch as MyEditText).removeTextChangedListener(searchWatcher)
        ((binding.contentCategory as ActivityBindingWrapper).layoutSearchView
            .editSearch as MyEditText).addTextChangedListener(
            searchWatcher
        )
        ((binding.contentCategory as ActivityBindingWrapper).layoutSearchView
            .textClear as MyTextView)
            .setOnClickListener(
                CategoryAddListener(this, 0)
            )
        (binding.fab as ExtendedFloatingActionButton).setOnClickListener(
            CategoryAddListener(this, 1)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.manage_category, menu)
        // Menu icons are drawn from font glyphs: the icofont delete glyph from a string resource
        // at size 20, and the Material Icons names "mood" and "color_lens" at size 25.
        menu.findItem(R.id.action_delete).icon = IconUtils.createIcon(
            20,
            this@ManageCategoryListActivity,
            resources.getString(R.string.icofont_delete),
            "icons/icofont.ttf"
        )
        menu.findItem(R.id.action_icon_picker).icon = IconUtils.createIcon(
            25,
            this@ManageCategoryListActivity,
            "mood",
            "MaterialIcons-Regular.ttf"
        )
        menu.findItem(R.id.action_color_picker).icon = IconUtils.createIcon(
            25,
            this@ManageCategoryListActivity,
            "color_lens",
            "MaterialIcons-Regular.ttf"
        )
        // Returning true makes the inflated menu show.
        return true
    }

    /** The DAO the item click listeners update the category through. */
    fun getCategoryDao() = dbHelper.database.getCategoryDao()

    companion object {
        // Equal to getIntExtra's default of 0, so a missing "come_from" extra reads the same as
        // one already handled.
        const val NO_COME_FROM = 0
    }
}
