/*
 * Shows a searchable list of currencies and saves the one the user picks. onCreate looks up five
 * child views by ID, wraps them in the binding, sets up the toolbar, opens the database and wires
 * the search field to the adapter's filter. onStart then builds a fresh adapter from the "country"
 * asset, keeping only top-level values that are JSON objects, and labels the current currency from
 * the default locale. A tapped row stores its symbol under default_currency and closes the screen;
 * the toolbar's home button closes it without saving.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters.CurrencyAdapter
import app.adapters.CurrencyCallback
import app.core.Preferences
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView
import com.ixvirex.money.budget.wallet.manager.finance.tracker.database.AppDatabase
import icons.IconUtils
import databinding.ContentBindingWrapper
import model.CurrencyItem
import org.json.JSONObject
import java.util.Currency
import java.util.Locale

class CurrencyListActivity : AppCompatActivity(), CurrencyCallback {

    /**
     * Replaced on every onStart; the search watcher reads this field when text changes, so it
     * filters whichever adapter was created last.
     */
    lateinit var adapter: CurrencyAdapter
    /**
     * Assigned only when all five views are found; onStart relies on it being set.
     */
    lateinit var binding: ContentBindingWrapper




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The root must be a CoordinatorLayout, since it is cast to one when the binding is built.
        val view: View = getLayoutInflater().inflate(R.layout.activity_currency_list, null, false)
        // missingId tracks the view being looked up, for the error message
        var missingId: Int = R.id.edtSearchView
        // Each lookup runs only after the previous one succeeds, so missingId names the first missing
        // view.
        val edtSearchView = ViewBindings.findChildViewById(view, R.id.edtSearchView) as MyEditText?
        if (edtSearchView != null) {
            missingId = R.id.floatingBtnAdd
            val floatingBtnAdd = ViewBindings.findChildViewById(view, R.id.floatingBtnAdd) as FloatingActionButton?
            if (floatingBtnAdd != null) {
                missingId = R.id.recyclerView
                val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
                if (recyclerView != null) {
                    missingId = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar) as Toolbar?
                    if (toolbar != null) {
                        missingId = R.id.txtCurrent
                        val txtCurrent = ViewBindings.findChildViewById(view, R.id.txtCurrent) as MyTextView?
                        if (txtCurrent != null) {
                            binding = ContentBindingWrapper(
                                view as CoordinatorLayout,
                                edtSearchView,
                                floatingBtnAdd,
                                recyclerView,
                                toolbar,
                                txtCurrent
                            )

                            setContentView(view)
                            setSupportActionBar(binding.toolbar as Toolbar)
                            getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
                            getSupportActionBar()!!.setTitle("Currency")

                            // getInstance's result is asserted non-null, so a null here throws;
                            // reading writableDatabase from the open helper opens the database now
                            // instead of on first query.
                            var database = AppDatabase.getInstance(this)
                            if (!database!!.isOpen) {
                                database!!.openHelper.writableDatabase
                            }
                            database!!.openHelper.writableDatabase



                            // The instance is discarded; only what its constructor does takes
                            // effect.
                            Preferences(this)


                            (binding.floatingBtnAdd as FloatingActionButton).setImageDrawable(
                                IconUtils.createIcon(
                                 20,
                                this,
                                    "done",
                                    "MaterialIcons-Regular.ttf"
                                ))
                            // Typing in the search field filters the list by currency name
                            (binding.edtSearchView as MyEditText).addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                                    adapter.filter.filter(s)
                                }
                                override fun afterTextChanged(s: Editable?) {}
                            })
                            return
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the ID into its full
        // resource name for the message.
        val resourceName = view.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    public override fun onStart() {
        super.onStart()
        getIntent().getIntExtra("come_from", 0)
        (binding.recyclerView as RecyclerView).setLayoutManager(LinearLayoutManager(this))
        // A new adapter is made on each start, so returning to this screen reloads the list from
        // the asset.
        adapter = CurrencyAdapter(this)
        (binding.recyclerView as RecyclerView).setAdapter(adapter)
        var allItems: java.util.ArrayList<Any> = java.util.ArrayList()


        var json = IconUtils.readAsset(this, "country")
        val currencies: JSONObject = JSONObject(json)
        val gson: Gson = Gson()
        val keys: Iterator<*> = currencies.keys()
        while (keys.hasNext()) {
            var key: String = keys.next() as String
            // Only object values become CurrencyItem entries; each is turned back into JSON text
            // and parsed by Gson, and a string or number value is skipped.
            if (currencies.get(key) is JSONObject) {
                allItems.add(gson.fromJson(currencies.get(key).toString(), CurrencyItem::class.java))
            }
        }
        // Both fields point to the same list object, so the unfiltered and shown lists start
        // identical.
        adapter.filteredItems = allItems
        adapter.allItems = allItems
        adapter.notifyDataSetChanged()

        // Currency.getInstance throws IllegalArgumentException when the default locale's country
        // is unsupported, and can return null for a country without a currency; then, or when the
        // code is not a top-level key of the loaded JSON, the dollar is shown, the app's fallback.
        var currencyCode = try { Currency.getInstance(Locale.getDefault())?.getCurrencyCode() } catch (e: IllegalArgumentException) { null }
        // After this line the code is either a top-level key of the loaded JSON or USD.
        if (currencyCode == null || !currencies.has(currencyCode)) currencyCode = "USD"
        Log.d("symbol", currencyCode)

        // currencies[key] is JSONObject.get; its toString gives the entry's JSON text for Gson,
        // the same path used for list items.
        val currentCurrency = gson.fromJson(
            currencies[currencyCode] .toString(),
            CurrencyItem::class.java

        )
        (binding.txtCurrent as MyTextView).text = currentCurrency.code + " " + currentCurrency.symbol
    }

    /** A tapped row (ActionClickListener kind 6): its symbol becomes default_currency. */
    fun onCurrencySelected(item: CurrencyItem) {
        // The symbol, not the code, is stored; finish returns to the calling screen.
        Preferences(this).putString("default_currency", item.symbol)
        finish()
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in onCreate; it closes the screen without
        // writing a preference.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
