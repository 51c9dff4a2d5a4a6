/*
 * Lists the stored payees with a search box, a clear control and a floating add button. Android
 * runs onCreate once per instance, before onStart. onCreate sets up the toolbar, preferences,
 * repository, list layout and adapter. onStart then reloads the payees into the adapter and wires
 * the search watcher and the two PayeeAddListener click handlers, and it repeats this each time
 * the screen comes back into view. The repository and adapter fields stay null until onCreate has
 * run, so onStart relies on that order.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

import app.data.ExpenseRepository;
import app.core.Preferences;
import app.customtabs.MainActivityHelper;
import app.adapters.CategoryItemCallback;
import app.adapters.MixedListAdapter;
import app.ui.handlers.PayeeAddListener;


import views.ActivityBindingWrapper;
import views.SearchWatcher;


import layout.ContentSummaryBinding;

import java.util.ArrayList;

public final class PayeeListActivity extends AppCompatActivity implements CategoryItemCallback {
    /**
     * Created in onCreate and read in onStart to load the payee list.
     */
    public ExpenseRepository dbHelper;
    /**
     * Created in onCreate with this activity in both argument positions; onStart replaces its
     * items on every start.
     */
    public MixedListAdapter payeeItemAdapter;
    // One search watcher, taken off before it is added on each start, so they do not pile up.
    public final SearchWatcher searchWatcher = new SearchWatcher(8, this);
    public Preferences myPreferences;

    public MainActivityHelper binding;
    /**
     * Same value as the fallback passed to getIntExtra for "come_from" in onStart.
     */
    public static final int DEFAULT_COME_FROM = 0;

    public PayeeListActivity() {
    }

    public final MainActivityHelper getBinding() {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = MainActivityHelper.inflateCategoryList(this.getLayoutInflater());
        this.setContentView(this.getBinding().getRoot());
        // The toolbar becomes the support action bar first, so the bar read below is this toolbar
        // and the up arrow and title appear on it.
        this.setSupportActionBar((MaterialToolbar)((ContentSummaryBinding)this.getBinding().layoutToolbar).toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar = this.getSupportActionBar();
        actionBar.setTitle("Payee");
        this.myPreferences = new Preferences(this);
        this.dbHelper = new ExpenseRepository(this, 28);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        ((ActivityBindingWrapper)this.getBinding().contentCategory).layoutRecyclerView.recyclerView.setLayoutManager(layoutManager);
        this.payeeItemAdapter = new MixedListAdapter(this, this);
        RecyclerView recyclerView = ((ActivityBindingWrapper)this.getBinding().contentCategory).layoutRecyclerView.recyclerView;
        MixedListAdapter adapter = this.payeeItemAdapter;

        recyclerView.setAdapter(adapter);
        // The icon font from assets is put on the clear control, so its text is drawn with that
        // font's glyphs.
        Typeface font = Typeface.createFromAsset(this.getAssets(), "MaterialIcons-Regular.ttf");
        ((MyTextView)((ActivityBindingWrapper)this.getBinding().contentCategory).layoutSearchView.textClear).setTypeface(font);
        ((ActivityBindingWrapper)this.getBinding().contentCategory).layoutSearchView.editSearch.setHint("Search");
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.getIntent().getIntExtra("come_from", 0);
        // Reloading on every start, not only in onCreate, shows payees added or changed while
        // another screen was in front.
        ArrayList payees = this.dbHelper.getPayees();

        MixedListAdapter adapter = this.payeeItemAdapter;

        // Both fields are set to the same list object.
        adapter.items = payees;
        adapter.originalItems = payees;
        // Redraws every row for the new list. The click handlers set after the watcher replace any
        // earlier ones, so, unlike the watcher, they need no removal first.
        adapter.notifyDataSetChanged();
        ((MyEditText)((ActivityBindingWrapper)this.getBinding().contentCategory).layoutSearchView.editSearch).removeTextChangedListener(searchWatcher);
        ((MyEditText)((ActivityBindingWrapper)this.getBinding().contentCategory).layoutSearchView.editSearch).addTextChangedListener(searchWatcher);
        ((ActivityBindingWrapper)this.getBinding().contentCategory).layoutSearchView.textClear.setOnClickListener(new PayeeAddListener(this, 0));
        ((ExtendedFloatingActionButton)this.getBinding().fab).setOnClickListener(new PayeeAddListener(this, 1));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the screen, but the method still returns whatever super returns,
        // for home as for any other item.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
