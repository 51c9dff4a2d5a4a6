package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.LinearLayout;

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

import storage.CategoryDao;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

import entity.Category;

import java.util.ArrayList;

import views.ActivityBindingWrapper;
import views.SearchWatcher;

import kotlin.jvm.internal.Intrinsics;

import icons.IconUtils;

import search.ContentBindingWrapper;

import layout.ContentSummaryBinding;

import categories.CategoryCallback;

/**
 * Lists categories from the database. On the first empty load, it seeds a default set from the
 * "category" asset.
 */
public final class CategoryListActivity extends AppCompatActivity implements CategoryCallback {
  public MainActivityHelper binding;
  public ExpenseRepository dbHelper;
  public Preferences myPreferences;
  public MixedListAdapter categoryAdapter;
  // One search watcher, taken off before it is added on each start, so they do not pile up.
  public final SearchWatcher searchWatcher = new SearchWatcher(3, this);
  public String title;
  public int comeFrom;
  public final int resultRequestCode;
  public static final int defaultCode = 0;

  public CategoryListActivity() {
    this.title = "";
    // Request code 1 is the only one onActivityResult reacts to.
    this.resultRequestCode = 1;
  }

  public final MixedListAdapter getCategoryAdapter() {
    MixedListAdapter mixedListAdapter = this.categoryAdapter;
    if (mixedListAdapter != null) {
      return mixedListAdapter;
    }
    Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
    throw null;
  }

  public final MainActivityHelper getBinding() {
    MainActivityHelper mainActivityHelper = this.binding;
    if (mainActivityHelper != null) {
      return mainActivityHelper;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  public final ExpenseRepository getDbHelper() {
    ExpenseRepository expenseRepository = this.dbHelper;
    if (expenseRepository != null) {
      return expenseRepository;
    }
    Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
    throw null;
  }

  /**
   * Stored categories are shown as they are. Seeding only happens while the table is empty and the
   * "default_category_added" preference is still false. If the table is empty and the flag is
   * already set, setItems is not called.
   */
  public final void loadCategories() {
    final ArrayList<Category> categories = getDbHelper().getAllCategories();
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
      String categoryString = IconUtils.readAsset(this, "category");
      // The anonymous TypeToken subclass keeps the generic type, so Gson builds Category objects
      // rather than untyped maps.
      Object parsed = new Gson().fromJson(categoryString, TypeToken.get(new TypeToken<ArrayList<Category>>() {
      }.getType()));
      Intrinsics.checkNotNullExpressionValue(parsed, "gson.fromJson(categorySt…ist<Category>>() {}.type)");
      categoryArrayList = (ArrayList) parsed;
      int len = categoryArrayList.size();
      // Every entry from the asset is inserted before the flag is set. If an insert throws, the
      // flag stays false and seeding runs again on the next load.
      for (int i = 0; i < len; i++) {
        ExpenseRepository expenseRepository = getDbHelper();
        Object item = categoryArrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "categorys[i]");
        expenseRepository.insertCategory((Category) item);
      }
      Preferences preferences2 = myPreferences;
      if (preferences2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
        throw null;
      }
      preferences2.markDefaultCategoryAdded();
      // The Handler is tied to the current thread's looper. CategoryRefreshTask runs 100 ms later
      // instead of inside this call.
      Handler handler = new Handler();
      handler.postDelayed(new CategoryRefreshTask(this, 0), 100L);
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MainActivityHelper categoryAcitivityBinding = MainActivityHelper.inflateCategoryList(this.getLayoutInflater());
    binding = categoryAcitivityBinding;
    this.setContentView(getBinding().getRoot());
    setSupportActionBar((MaterialToolbar) ((ContentSummaryBinding) getBinding().payload).toolbar);
    ActionBar supportActionBar = getSupportActionBar();
    Intrinsics.checkNotNull(supportActionBar);
    supportActionBar.setDisplayHomeAsUpEnabled(true);
    ActionBar supportActionBar2 = getSupportActionBar();
    Intrinsics.checkNotNull(supportActionBar2);
    supportActionBar2.setTitle("Category");
    dbHelper = new ExpenseRepository(this, 28);
    myPreferences = new Preferences(this);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    ((RecyclerView) ((CategoryDao) ((ActivityBindingWrapper) getBinding().host).layoutRecyclerView).recyclerView).setLayoutManager(layoutManager);
    ((RecyclerView) ((CategoryDao) ((ActivityBindingWrapper) getBinding().host).layoutRecyclerView).recyclerView).getClass();
    ((RecyclerView) ((CategoryDao) ((ActivityBindingWrapper) getBinding().host).layoutRecyclerView).recyclerView).setPadding(0, 0, 0, 140);
    this.categoryAdapter = new MixedListAdapter(this, this);
    RecyclerView recyclerView = (RecyclerView) ((CategoryDao) ((ActivityBindingWrapper) getBinding().host).layoutRecyclerView).recyclerView;
    recyclerView.setAdapter(getCategoryAdapter());
    Typeface materialIconFont = Typeface.createFromAsset(getAssets(), "MaterialIcons-Regular.ttf");
    ((MyTextView) ((ContentBindingWrapper) ((ActivityBindingWrapper) getBinding().host).layoutSearchView).textClear).setTypeface(materialIconFont);
    ((MyEditText) ((ContentBindingWrapper) ((ActivityBindingWrapper) getBinding().host).layoutSearchView).editSearch).setHint("Search");
    // come_from 101 means this screen was opened to pick a category for the item named in the
    // "title" extra.
    comeFrom = getIntent().getIntExtra("come_from", 0);
    if (comeFrom == 101) {
      // The extra is reset on this activity's own intent, so later reads of getIntent() see 0.
      getIntent().putExtra("come_from", 0);
      String str = getIntent().getStringExtra("title");
      // A "title" extra is required whenever come_from is 101.
      Intrinsics.checkNotNull(str);
      title = str;
      ((LinearLayout) ((ActivityBindingWrapper) getBinding().host).layoutInfoNewExpenses).setVisibility(0);
      ((MyTextView) ((ActivityBindingWrapper) getBinding().host).txtInfoMessage).setText("Please select or create category to add new expenses item '" + title + "' under selected category!");
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a RESULT_OK reply to request code 1 closes this list as well.
    if (requestCode == this.resultRequestCode && resultCode == Activity.RESULT_OK) {
      Intrinsics.checkNotNull(data);
      data.getStringExtra("result");
      this.finish();
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    if (item.getItemId() == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Categories are reloaded on every start, so changes made on other screens show up when
    // returning.
    loadCategories();
    ((MyEditText) ((ContentBindingWrapper) ((ActivityBindingWrapper) getBinding().host).layoutSearchView).editSearch).removeTextChangedListener(searchWatcher);
    ((MyEditText) ((ContentBindingWrapper) ((ActivityBindingWrapper) getBinding().host).layoutSearchView).editSearch).addTextChangedListener(searchWatcher);
    ((MyTextView) ((ContentBindingWrapper) ((ActivityBindingWrapper) getBinding().host).layoutSearchView).textClear).setOnClickListener(new CategoryAddClickListener(this, 0));
    ((ExtendedFloatingActionButton) getBinding().tag).setOnClickListener(new CategoryAddClickListener(this, 1));
  }
}
