/*
 * Lists the spending categories with a search box and an add button, and fills the category table
 * with defaults the first time it is found empty. onCreate sets up the binding, toolbar,
 * repository, preferences and adapter, and reads "come_from". When that value is 101, a banner
 * asks the user to pick or create a category for the item named in the "title" extra. Each onStart
 * calls loadCategories and attaches the search watcher, the clear button handler and the floating
 * button handler again. A result with request code 1 and RESULT_OK closes this screen.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MixedListAdapter;
import app.core.Preferences;
import app.customtabs.MainActivityHelper;
import app.data.ExpenseRepository;
import app.ui.handlers.CategoryAddClickListener;
import app.ui.handlers.CategoryRefreshTask;


import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

import entity.Category;

import java.util.ArrayList;

import views.ActivityBindingWrapper;
import views.SearchWatcher;

import kotlin.jvm.internal.Intrinsics;

import icons.IconUtils;


import layout.ContentSummaryBinding;

import categories.CategoryCallback;

public final class CategoryListActivity extends AppCompatActivity implements CategoryCallback {
  public MainActivityHelper binding;
  public ExpenseRepository dbHelper;
  public Preferences myPreferences;
  public MixedListAdapter categoryAdapter;
  // One search watcher, taken off before it is added on each start, so they do not pile up.
  public final SearchWatcher searchWatcher = new SearchWatcher(3, this);
  /**
   * Empty until onCreate copies the "title" extra into it, which happens only when come_from is
   * 101.
   */
  public String title;
  public int comeFrom;
  /**
   * Fixed at 1 by the constructor. onActivityResult acts only on results carrying this code.
   */
  public final int resultRequestCode;
  public static final int defaultCode = 0;

  public CategoryListActivity() {
    this.title = "";
    this.resultRequestCode = 1;
  }

  /**
   * Returns the adapter, or throws UninitializedPropertyAccessException if onCreate has not built
   * it yet.
   */
  public final MixedListAdapter getCategoryAdapter() {
    MixedListAdapter current = this.categoryAdapter;
    if (current != null) {
      return current;
    }
    Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
    throw null;
  }

  public final MainActivityHelper getBinding() {
    MainActivityHelper current = this.binding;
    if (current != null) {
      return current;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  public final ExpenseRepository getDbHelper() {
    ExpenseRepository repository = this.dbHelper;
    if (repository != null) {
      return repository;
    }
    Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
    throw null;
  }

  /**
   * If the repository has any categories, they go straight to the adapter. With none stored,
   * seeding runs only while the "default_category_added" flag is false. Once the flag is set, an
   * empty table leaves the adapter as it was.
   */
  public final void loadCategories() {
    final ArrayList<Category> categories = getDbHelper().getCategories();
    if (categories.size() > 0) {
      getCategoryAdapter().setItems(categories);
      return;
    }
    Preferences preferences = myPreferences;
    if (preferences == null) {
      Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
      throw null;
    }
    if (!preferences.getSharedPreferences().getBoolean("default_category_added", false)) {
      ArrayList categoryArrayList = new ArrayList();
      // The "category" asset is read as text and parsed by Gson into an ArrayList of Category
      // using a TypeToken. If the parse returns null, the following check throws.
      String categoryString = IconUtils.readAsset(this, "category");
      Object parsed = new Gson().fromJson(categoryString, TypeToken.get(new TypeToken<ArrayList<Category>>() {
      }.getType()));
      Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(categorySt…ist<Category>>() {}.type)");
      categoryArrayList = (ArrayList) parsed;
      int len = categoryArrayList.size();
      // Categories are saved one at a time, in the order they appear in the asset.
      for (int i = 0; i < len; i++) {
        ExpenseRepository repository = getDbHelper();
        Object item = categoryArrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "categorys[i]");
        repository.saveCategory((Category) item);
      }
      Preferences flagPreferences = myPreferences;
      if (flagPreferences == null) {
        Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
        throw null;
      }
      // The flag is set only after every save. If a save throws, the flag stays false, but any
      // categories already saved make the next load take the list branch instead of seeding again.
      flagPreferences.markDefaultCategoryAdded();
      Handler handler = new Handler();
      // The freshly saved categories are not handed to the adapter here. A CategoryRefreshTask is
      // posted on this thread's looper to run 100 ms later.
      handler.postDelayed(new CategoryRefreshTask(this, 0), 100L);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MainActivityHelper categoryListBinding = MainActivityHelper.inflateCategoryList(this.getLayoutInflater());
    binding = categoryListBinding;
    // The root must be set as the content view before the toolbar is installed and before any view
    // inside the binding is used.
    this.setContentView(getBinding().getRoot());
    setSupportActionBar(((ContentSummaryBinding) getBinding().layoutToolbar).toolbar);
    ActionBar supportActionBar = getSupportActionBar();
    Intrinsics.checkNotNull(supportActionBar);
    supportActionBar.setDisplayHomeAsUpEnabled(true);
    ActionBar titleBar = getSupportActionBar();
    Intrinsics.checkNotNull(titleBar);
    titleBar.setTitle("Category");
    dbHelper = new ExpenseRepository(this, 28);
    myPreferences = new Preferences(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    ((ActivityBindingWrapper) getBinding().contentCategory).layoutRecyclerView.recyclerView.setLayoutManager(layoutManager);
    ((ActivityBindingWrapper) getBinding().contentCategory).layoutRecyclerView.recyclerView.getClass();
    ((ActivityBindingWrapper) getBinding().contentCategory).layoutRecyclerView.recyclerView.setPadding(0, 0, 0, 140);
    // The activity fills both constructor arguments and, as a CategoryCallback, receives the
    // callbacks from the list.
    this.categoryAdapter = new MixedListAdapter(this, this);
    RecyclerView recyclerView = ((ActivityBindingWrapper) getBinding().contentCategory).layoutRecyclerView.recyclerView;
    recyclerView.setAdapter(getCategoryAdapter());
    Typeface materialIconFont = Typeface.createFromAsset(getAssets(), "MaterialIcons-Regular.ttf");
    ((ActivityBindingWrapper) getBinding().contentCategory).layoutSearchView.textClear.setTypeface(materialIconFont);
    ((ActivityBindingWrapper) getBinding().contentCategory).layoutSearchView.editSearch.setHint("Search");
    // The value 101 is the only one that changes the screen. Any other value, including the
    // default 0, leaves the info banner as laid out.
    comeFrom = getIntent().getIntExtra("come_from", 0);
    if (comeFrom == 101) {
      // The extra on this activity's own intent is overwritten with 0, so any later getIntent read
      // sees 0 instead of 101.
      getIntent().putExtra("come_from", 0);
      String itemTitle = getIntent().getStringExtra("title");
      // A caller that sends 101 must also send "title", or this throws.
      Intrinsics.checkNotNull(itemTitle);
      title = itemTitle;
      ((ActivityBindingWrapper) getBinding().contentCategory).layoutInfoNewExpenses.setVisibility(View.VISIBLE);
      ((MyTextView) ((ActivityBindingWrapper) getBinding().contentCategory).txtInfoMessage).setText("Please select or create category to add new expenses item '" + title + "' under selected category!");
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1 together with RESULT_OK closes this screen. In that case data must be
    // non-null, or checkNotNull throws.
    if (requestCode == this.resultRequestCode && resultCode == Activity.RESULT_OK) {
      Intrinsics.checkNotNull(data);
      data.getStringExtra("result");
      this.finish();
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // The up arrow closes the screen but still passes the item to the superclass, whose return
    // value is used.
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onStart() {
    super.onStart();
    loadCategories();
    ((ActivityBindingWrapper) getBinding().contentCategory).layoutSearchView.editSearch.removeTextChangedListener(searchWatcher);
    ((ActivityBindingWrapper) getBinding().contentCategory).layoutSearchView.editSearch.addTextChangedListener(searchWatcher);
    ((ActivityBindingWrapper) getBinding().contentCategory).layoutSearchView.textClear.setOnClickListener(new CategoryAddClickListener(this, 0));
    ((ExtendedFloatingActionButton) getBinding().fab).setOnClickListener(new CategoryAddClickListener(this, 1));
  }
}
