/*
 * Shows how much was spent in each category during the current month, as a searchable list, and
 * opens a detail screen when a row is picked. onCreate inflates the layout, checks that the
 * required child views exist, then sets up the binding, toolbar, repository and list adapter.
 * onStart runs after onCreate and again each time the screen returns to view: it asks the
 * repository for the month's totals and switches the stateful layout between the list and an empty
 * message. Picking a row turns the CategorySummary into JSON and sends it to
 * CategorySummaryActivity in the "category" extra. The binding, repository and adapter fields are
 * set only in onCreate.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapters.ItemSelectionListener;
import app.adapters.MixedListAdapter;
import app.customtabs.MainActivityHelper;
import app.data.ExpenseRepository;
import app.ui.handlers.EmailAndSearchClickListener;

import storage.CategoryDao;

import com.google.gson.Gson;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.helper.SimpleStatefulLayout;

import entity.CategorySummary;

import java.util.ArrayList;
import java.util.Calendar;

import views.SearchWatcher;

import kotlin.jvm.internal.Intrinsics;

import layout.ContentSummaryBinding;

import search.ContentBindingWrapper;

import messaging.ServiceComponent;

public final class CategoryExpensesActivity extends AppCompatActivity implements ItemSelectionListener {
  /**
   * Set once in onCreate. It holds the root CoordinatorLayout, the ad banner, the content binding
   * (read through primary) and the toolbar binding (read through secondary).
   */
  public ServiceComponent binding;
  public ExpenseRepository dbHelper;
  public MixedListAdapter topCategoryItemAdapter;
  // One search watcher, taken off before it is added on each start, so they do not pile up.
  public final SearchWatcher searchWatcher = new SearchWatcher(2, this);

  /**
   * Returns the binding, or throws UninitializedPropertyAccessException if onCreate has not
   * assigned it yet.
   */
  public final ServiceComponent getBinding() {
    ServiceComponent current = this.binding;
    if (current != null) {
      return current;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  public static final int defaultValue = 0;

  @Override
  public final void onItemSelected(CategorySummary category) {
    Intrinsics.checkNotNullParameter(category, "topCategory");
    Intent intent = new Intent(this, CategorySummaryActivity.class);
    String categoryJson = new Gson().toJson(category);
    intent.putExtra("category", categoryJson);
    startActivity(intent);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout is inflated with no parent and is not attached here. setContentView attaches the
    // root below once all required views are found.
    View view = getLayoutInflater().inflate(R.layout.activity_category_expenses, null, false);
    // missingId always holds the ID being looked up. If a lookup fails, the message at the end names the
    // first missing view.
    int missingId = R.id.adBanner;
    RelativeLayout adBanner = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.adBanner);
    if (adBanner != null) {
      missingId = R.id.contentExpenses;
      View contentExpenses = ViewBindings.findChildViewById(view, R.id.contentExpenses);
      if (contentExpenses != null) {
        MainActivityHelper contentBinding = MainActivityHelper.bind(contentExpenses);
        missingId = R.id.layoutToolbar;
        View toolbarView = ViewBindings.findChildViewById(view, R.id.layoutToolbar);
        if (toolbarView != null) {
          ContentSummaryBinding toolbarBinding = ContentSummaryBinding.bind(toolbarView);
          // The binding is built only after all three lookups succeed. The root is cast to
          // CoordinatorLayout, so the layout's root element must be one.
          this.binding = new ServiceComponent((CoordinatorLayout) view, adBanner, contentBinding, toolbarBinding);
          setContentView((CoordinatorLayout) getBinding().root);
          setSupportActionBar(((ContentSummaryBinding) getBinding().secondary).toolbar);
          ActionBar supportActionBar = getSupportActionBar();
          // The action bar was just installed from the toolbar, but checkNotNull would throw a
          // NullPointerException if none were present.
          Intrinsics.checkNotNull(supportActionBar);
          supportActionBar.setDisplayHomeAsUpEnabled(true);
          ActionBar titleBar = getSupportActionBar();
          Intrinsics.checkNotNull(titleBar);
          titleBar.setTitle("Category Expenses");
          // The repository must exist before onStart, which throws if dbHelper is still null.
          dbHelper = new ExpenseRepository(this, 28);
          ((CategoryDao) ((MainActivityHelper) getBinding().primary).tag).recyclerView.setLayoutManager(new LinearLayoutManager(this));
          ((CategoryDao) ((MainActivityHelper) getBinding().primary).tag).recyclerView.getClass();
          // The activity fills both constructor arguments. Because it implements
          // ItemSelectionListener, its onItemSelected is the one available for row taps.
          topCategoryItemAdapter = new MixedListAdapter(this, this);
          RecyclerView recyclerView = ((CategoryDao) ((MainActivityHelper) getBinding().primary).tag).recyclerView;
          MixedListAdapter adapter = topCategoryItemAdapter;
          recyclerView.setAdapter(adapter);
          // The clear button's text is drawn with the MaterialIcons font loaded from the app's
          // assets. createFromAsset throws if that asset is absent.
          Typeface materialIconFont = Typeface.createFromAsset(getAssets(), "MaterialIcons-Regular.ttf");
          ((MyTextView) ((ContentBindingWrapper) ((MainActivityHelper) getBinding().primary).payload).textClear).setTypeface(materialIconFont);
          ((MyEditText) ((ContentBindingWrapper) ((MainActivityHelper) getBinding().primary).payload).editSearch).setHint("Category");
          return;
        }
      }
    }
    // Reached only when a lookup returned null. missingId is the ID of that view.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onStart() {
    super.onStart();
    // The query range is built as text. Calendar.MONTH counts from 0, so 1 is added to it. Index 8
    // becomes "09", and index 9 fails the month <= 8 test and becomes "10".
    Calendar cal = Calendar.getInstance();
    int year = cal.get(Calendar.YEAR);
    int month = cal.get(Calendar.MONTH);
    String separator = "-";
    String monthText = month <= 8 ? "0" + (month + 1) : "" + (month + 1);
    String currentDayFrom = "00:00:00";
    String currentDayTo = "23:59:59";
    // The range runs from day "01" at 00:00:00 to day "31" at 23:59:59 of the current year and
    // month. For month index 2 it reads "-03-01 00:00:00" to "-03-31 23:59:59".
    String fromDate = year + separator + monthText + "-01 " + currentDayFrom;
    String toDate = year + separator + monthText + "-31 " + currentDayTo;
    ExpenseRepository expenseRepository = dbHelper;
    if (expenseRepository == null) {
      Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
      throw null;
    }
    // The result's size is read at once with no null check, so the repository must return a list,
    // even an empty one.
    ArrayList<CategorySummary> topCategoryItems = expenseRepository.getCategoryTotals(fromDate, toDate);
    Log.d("topCategoryItems!!", "" + topCategoryItems.size());
    // An empty result shows the empty-state view. The adapter is only given items when at least
    // one row came back, and the content is shown again then.
    if (topCategoryItems.size() > 0) {
      ((CategoryDao) ((MainActivityHelper) getBinding().primary).tag).statefulLayout.setState(SimpleStatefulLayout.STATE_CONTENT);
      // When rows come back, the adapter must already have been created in onCreate, or this
      // throws.
      MixedListAdapter adapter = this.topCategoryItemAdapter;
      if (adapter != null) {
        adapter.setItems(topCategoryItems);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("topCategoryItemAdapter");
        throw null;
      }
    } else {
      ((SimpleStatefulLayout) ((CategoryDao) ((MainActivityHelper) getBinding().primary).tag).statefulLayout).showEmpty();
      ((SimpleStatefulLayout) ((CategoryDao) ((MainActivityHelper) getBinding().primary).tag).statefulLayout).setEmptyText("No Records found");
      ((SimpleStatefulLayout) ((CategoryDao) ((MainActivityHelper) getBinding().primary).tag).statefulLayout).setEmptyImageResource(R.drawable.no_records);
    }
    ((MyEditText) ((ContentBindingWrapper) ((MainActivityHelper) getBinding().primary).payload).editSearch).removeTextChangedListener(searchWatcher);
    ((MyEditText) ((ContentBindingWrapper) ((MainActivityHelper) getBinding().primary).payload).editSearch).addTextChangedListener(searchWatcher);
    ((MyTextView) ((ContentBindingWrapper) ((MainActivityHelper) getBinding().primary).payload).textClear).setOnClickListener(new EmailAndSearchClickListener(5, this));
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

}
