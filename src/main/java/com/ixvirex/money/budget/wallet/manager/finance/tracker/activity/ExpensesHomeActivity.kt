/*
 * Runs the home screen of an expense tracker. onCreate inflates and binds the drawer layout by
 * hand, wires the recent-expenses list and a header tab pager, and sends the user to currency
 * selection when no default currency is stored. onStart then fills the balance line and the recent
 * list from ExpenseRepository, swaps in the two category fragments, starts a remote config fetch
 * and, while the stored limit reads as zero, asks for a monthly expenses limit in a dialog.
 * onResult forwards adapter picks to openDetailedView, which passes the chosen expense as JSON.
 * Update info is requested from AppUpdateManager in onCreate and onResume, and a downloaded update
 * shows as an indefinite snackbar.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyButton
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView
import com.ixvirex.money.budget.wallet.manager.finance.tracker.helper.SimpleStatefulLayout

import app.adapters.DrawerMenu
import app.adapters.DrawerMenuListener
import app.adapters.ExpensesAdapter
import app.adapters.ResultListener
import app.adapters.TabPagerAdapter
import bindings.NavHeaderBinding
import databinding.ActivityExpensesHomeBinding
import databinding.ContentExpensesHomeBinding
import handlers.ResultHandler
import app.data.ExpenseRepository
import app.ui.dialog.DialogClickListener
import app.analysis.RecentCategoryFragment
import app.analysis.TopCategoryFragment
import app.ui.handlers.AppUpdateListener
import app.ui.handlers.DialogDismissListener
import app.ui.handlers.HomeClickListener
import icons.IconUtils
import model.Expense
import app.core.Preferences

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every lateinit field is assigned in onCreate, so code that reaches one before onCreate sets it
 * throws UninitializedPropertyAccessException.
 */
class ExpensesHomeActivity : AppCompatActivity(), InstallStateUpdatedListener, ResultListener, DrawerMenuListener {
    lateinit var binding: ActivityExpensesHomeBinding
    lateinit var dbHelper: ExpenseRepository
    lateinit var adapter: ExpensesAdapter
    lateinit var adapterHeader: TabPagerAdapter
    lateinit var myPreferences: Preferences
    lateinit var mRemoteConfig: FirebaseRemoteConfig
    private val timeFormatSql = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    private val dateFormatSql = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    private val timeFormatNew = SimpleDateFormat("dd-MMM-yyyy EEEE", Locale.US)
    lateinit var appUpdateManager: AppUpdateManager

    override fun onDrawerMenuClicked(drawerMenuItem: DrawerMenu) {
        // The entry's id (drawermenu.json) names the screen it opens
        val screens = arrayOf(SettingsActivity::class.java, SummaryActivity::class.java, GroupExpensesActivity::class.java,
            BackupRestoreActivity::class.java, ShareActivity::class.java, FeedbackActivity::class.java, AboutActivity::class.java)
        // Id 1 opens SettingsActivity and id 7 AboutActivity; an id of 0 or above 7 throws
        // ArrayIndexOutOfBoundsException.
        startActivity(Intent(this, screens[drawerMenuItem.id - 1]))
    }

    private fun requestAppUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // The success result goes to ResultHandler with code 2 and an AppUpdateListener built with
        // 0; onResume repeats the query with 3 and 1.
        appUpdateInfoTask.addOnSuccessListener(ResultHandler(2, AppUpdateListener(this, 0)))
    }

    /**
     * Adds nothing beyond the superclass handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResult(expensesData: Expense?) {
        // A null expense is passed on as is, and openDetailedView turns it into come_from 0 with
        // no data extra.
        openDetailedView(expensesData)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // bindActivity throws NullPointerException naming the first expected child id that the
        // inflated layout lacks.
        binding = bindActivity(layoutInflater.inflate(R.layout.activity_expenses_home, null, false))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // setSupportActionBar has just installed the toolbar, so supportActionBar is non-null here
        // and the !! holds.
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.title = "My Expenses"
        dbHelper = ExpenseRepository(this, 28)
        myPreferences = Preferences(this)
        val content = binding.layoutContentExpensesHome
        content.recyclerRecent.layoutManager = LinearLayoutManager(this)
        adapter = ExpensesAdapter(this, this)
        content.recyclerRecent.adapter = adapter
        // setPadding takes raw pixels, so the 140 px bottom gap is not scaled by screen density.
        content.recyclerRecent.setPadding(5, 5, 5, 140)
        selectFont()
        binding.floatingBtnAdd.setImageDrawable(
            IconUtils.createIcon(
                20, this,
                "add", "MaterialIcons-Regular.ttf"
            )
        )
        adapterHeader = TabPagerAdapter(supportFragmentManager, 0)
        content.viewPagerHeader.adapter = adapterHeader
        // ViewPager clamps currentItem into the adapter's page range, so page 1 is selected only
        // if TabPagerAdapter has at least two pages.
        content.viewPagerHeader.currentItem = 1
        // With autoRefresh false the tabs are built once from the adapter and are not rebuilt when
        // its pages change.
        content.tabLayout.setupWithViewPager(content.viewPagerHeader, false)
        // finish() does not return early, so onCreate still runs to the end and appUpdateManager
        // is set before onDestroy unregisters from it.
        if (myPreferences.sharedPreferences.getString("default_currency", null) == null) {
            startActivity(Intent(this, CurrencyListActivity::class.java))
            finish()
        }
        appUpdateManager = AppUpdateManagerFactory.create(this)
        requestAppUpdate()
        mRemoteConfig = FirebaseRemoteConfig.getInstance()
    }

    // Looks up the views of the activity layout and fails on the first missing one.
    private fun bindActivity(rootView: View): ActivityExpensesHomeBinding {
        // id always holds the id being looked up, so the exception after the run block names the
        // first view that was missing.
        var id = R.id.appBar
        run missing@{
            val appBar = ViewBindings.findChildViewById<AppBarLayout>(rootView, id) ?: return@missing
            // The root itself must be the DrawerLayout (otherwise the cast throws
            // ClassCastException), and it is passed twice: as binding root and as the drawer
            // field.
            val drawerLayout = rootView as DrawerLayout
            id = R.id.floatingBtnAdd
            val floatingBtnAdd =
                ViewBindings.findChildViewById<FloatingActionButton>(rootView, id) ?: return@missing
            id = R.id.layoutContentExpensesHome
            val layoutContent = ViewBindings.findChildViewById<View>(rootView, id) ?: return@missing
            // The sub-bindings are built as soon as their roots are found; a child missing inside
            // them throws from bindContent or bindNavHeader, not from here.
            val contentBinding = bindContent(layoutContent)
            id = R.id.navHeader
            val navHeader = ViewBindings.findChildViewById<View>(rootView, id) ?: return@missing
            val navHeaderBinding = bindNavHeader(navHeader)
            id = R.id.recyclerViewMenu
            val recyclerViewMenu = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@missing
            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<Toolbar>(rootView, id) ?: return@missing
            return ActivityExpensesHomeBinding(
                drawerLayout, appBar, drawerLayout, floatingBtnAdd,
                contentBinding, navHeaderBinding, recyclerViewMenu, toolbar
            )
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }

    // Looks up the views of the home content layout and fails on the first missing one.
    private fun bindContent(rootView: View): ContentExpensesHomeBinding {
        var id = R.id.frame_container
        run missing@{
            val frameContainer = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@missing
            id = R.id.frameContainerRecent
            val frameContainerRecent = ViewBindings.findChildViewById<FrameLayout>(rootView, id) ?: return@missing
            id = R.id.layoutCategory
            val layoutCategory = ViewBindings.findChildViewById<LinearLayout>(rootView, id) ?: return@missing
            id = R.id.recycler_recent
            val recyclerRecent = ViewBindings.findChildViewById<RecyclerView>(rootView, id) ?: return@missing
            id = R.id.stateful
            val stateful = ViewBindings.findChildViewById<SimpleStatefulLayout>(rootView, id) ?: return@missing
            id = R.id.tabLayout
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(rootView, id) ?: return@missing
            id = R.id.txtCurrentBalance
            val txtCurrentBalance = ViewBindings.findChildViewById<MyTextView>(rootView, id) ?: return@missing
            id = R.id.txtIconCategory
            val txtIconCategory = ViewBindings.findChildViewById<MyTextView>(rootView, id) ?: return@missing
            id = R.id.txtIconCatet
            val txtIconCatet = ViewBindings.findChildViewById<MyTextView>(rootView, id) ?: return@missing
            id = R.id.viewPagerHeader
            val viewPagerHeader = ViewBindings.findChildViewById<ViewPager>(rootView, id) ?: return@missing
            // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
            return ContentExpensesHomeBinding(
                rootView as FrameLayout, frameContainer, frameContainerRecent, layoutCategory,
                recyclerRecent, stateful, tabLayout, txtCurrentBalance, txtIconCategory, txtIconCatet,
                viewPagerHeader
            )
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }

    // Looks up the views of the navigation header and fails on the first missing one.
    private fun bindNavHeader(rootView: View): NavHeaderBinding {
        var id = R.id.imageView
        run missing@{
            val imageView = ViewBindings.findChildViewById<ImageView>(rootView, id) ?: return@missing
            id = R.id.txtAccountName
            val txtAccountName = ViewBindings.findChildViewById<MyTextView>(rootView, id) ?: return@missing
            id = R.id.txtAppName
            val txtAppName = ViewBindings.findChildViewById<MyTextView>(rootView, id) ?: return@missing
            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return NavHeaderBinding(rootView as LinearLayout, imageView, txtAccountName, txtAppName, 8)
        }
        throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
    }

    /**
     * A non-null expense is serialized with Gson into the data extra and flagged come_from 1; null
     * sends only come_from 0, so the receiving screen must check come_from before reading data.
     */
    fun openDetailedView(expense: Expense?) {
        val gson = Gson()
        val intent = Intent(this, ExpensesDetailedViewActivity::class.java)
        if (expense != null) {
            intent.putExtra("come_from", 1)
            intent.putExtra("data", gson.toJson(expense))
        } else {
            intent.putExtra("come_from", 0)
        }
        startActivity(intent)
    }


    override fun onStateUpdate(state: InstallState) {
        // Only the DOWNLOADED status shows the snackbar; every other install state is ignored.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateSnackbar()
        }
    }

    fun showUpdateSnackbar() {
        // LENGTH_INDEFINITE keeps the snackbar up until it is dismissed; its RESTART action is
        // handled by HomeClickListener built with 2.
        val snackbar = Snackbar.make(binding.toolbar, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("RESTART", HomeClickListener(this, 2))
        snackbar.show()
    }

    fun refreshRecentTransactions() {
        binding.layoutContentExpensesHome.txtIconCategory.text = "Recent Transactions"
        // Replaces the whole list on each call; the cast throws if recentExpenses is null or not a
        // List, and notifyDataSetChanged then rebinds every row.
        adapter.items = dbHelper.recentExpenses as List<Expense>
        adapter.notifyDataSetChanged()
    }

    private fun selectFont() {
        // The font is loaded from assets on every call, and a missing asset makes createFromAsset
        // throw.
        Typeface.createFromAsset(assets, "icons/icofont.ttf")
            .also { binding.layoutContentExpensesHome.txtIconCatet.typeface = it }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so update info is queried again each time, not
        // only at creation.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(ResultHandler(3, AppUpdateListener(this, 1)))
    }

    public override fun onStart() {
        super.onStart()
        val content = binding.layoutContentExpensesHome
        // Example: currency "£" and balance 12.5 give "Current Balance : £ 12.50"; with no stored
        // currency "$" is used, and String.format follows the default locale, so some locales
        // print a decimal comma.
        content.txtCurrentBalance.text =
            "Current Balance : " + myPreferences.sharedPreferences.getString("default_currency", "\$") + " " +
                    String.format("%.2f", dbHelper.balance)
        refreshRecentTransactions()
        content.layoutCategory.setOnClickListener(HomeClickListener(this, 0))
        binding.floatingBtnAdd.setOnClickListener(HomeClickListener(this, 1))
        // Both fragments are replaced on every onStart, so each return to the screen rebuilds
        // them; each transaction is committed on its own and applied asynchronously.
        val transaction = supportFragmentManager.beginTransaction()
        val addFragment = TopCategoryFragment()
        val args = Bundle()
        args.putString("param1", "")
        args.putString("param2", "")
        addFragment.arguments = args
        transaction.replace(
            R.id.frame_container,
            addFragment
        )
        transaction.commit()
        val transactionRecent = supportFragmentManager.beginTransaction()
        val recentFragment = RecentCategoryFragment.newInstance()
        transactionRecent.replace(
            R.id.frameContainerRecent,
            recentFragment
        )
        transactionRecent.commit()
        content.frameContainerRecent.visibility = View.VISIBLE
        // Passing the activity to addOnCompleteListener scopes the listener to its lifecycle, so
        // it is dropped once the activity stops; the result goes to ResultHandler with code 4.
        mRemoteConfig.fetch().addOnCompleteListener(
            this,
            ResultHandler(4, this)
        )

        // Ask for the monthly expenses limit while none is set
        if (myPreferences.getExpensesLimit(0F) == 0F) {
            // This runs on every onStart until getExpensesLimit(0F) returns non-zero; the field is
            // prefilled from getExpensesLimit(5000F) with two decimals.
            val alertDialogView = layoutInflater.inflate(R.layout.custom_alert_accoutname, null)
            //For AmountLimit
            val txtTitle = alertDialogView.findViewById<View>(R.id.txtTitle) as MyTextView
            val txtMoreInfo = alertDialogView.findViewById<View>(R.id.txtMoreInfo) as MyTextView
            val edtName = alertDialogView.findViewById<View>(R.id.edtName) as MyEditText
            val btnCancel = alertDialogView.findViewById<View>(R.id.btnCancel) as MyButton
            val btnRetry = alertDialogView.findViewById<View>(R.id.btnRetry) as MyButton
            txtMoreInfo.visibility = View.VISIBLE
            txtTitle.text = "Expenses Limit?"
            edtName.hint = "Amount"
            edtName.setText(String.format("%.2f", myPreferences.getExpensesLimit(5000F)))
            // setText has just run, so text is non-null and the cursor is placed after the
            // prefilled amount.
            edtName.setSelection(edtName.text!!.length)
            txtMoreInfo.text = "Set your monthly expenses limit.."
            val alertDialogBuilderUserInput = AlertDialog.Builder(this)
            alertDialogBuilderUserInput.setView(alertDialogView)
                .setCancelable(false)
            val alertDialogForName = alertDialogBuilderUserInput.create()
            btnCancel.setOnClickListener(DialogDismissListener(alertDialogForName, 0))
            btnRetry.setOnClickListener(DialogClickListener(edtName, this, alertDialogForName, 2))
            alertDialogForName.show()
            // Replaces the default window frame with a transparent one, so the inflated layout's
            // own background is what shows.
            alertDialogForName.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.menu_home, menu)
        // The history item's icon is drawn from the MaterialIcons font at size 30; returning true
        // makes the menu appear.
        menu.findItem(R.id.action_menu_history)
            .icon = IconUtils.createIcon(30, this, "history", "MaterialIcons-Regular.ttf")
        return true
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the update manager from calling onStateUpdate on this destroyed activity.
        appUpdateManager.unregisterListener(this)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle action bar item clicks here.
        when (item.itemId) {
            // History opens SummaryActivity, the same screen as drawer id 2; every item, handled
            // or not, still goes to super, whose result is returned.
            R.id.action_menu_history -> startActivity(Intent(applicationContext, SummaryActivity::class.java))
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /** Read into unused locals by the home listeners. */
        const val DEFAULT_COME_FROM = 0
    }
}
