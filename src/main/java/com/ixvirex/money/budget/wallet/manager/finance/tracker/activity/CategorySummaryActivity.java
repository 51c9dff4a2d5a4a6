/*
 * Shows one category in two swipeable tabs. onCreate inflates the layout and checks in turn for
 * the fragment frame, toolbar, tab layout and view pager, then builds the binding from them. It
 * parses the "category" extra, which holds the JSON written by CategoryExpensesActivity, into a
 * CategorySummary, and uses its name as the title. The tab names "all" and "analysis" and the
 * category go to a CategoryPagerAdapter, and the TabLayout is linked to the ViewPager. The up
 * arrow closes the screen.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.customtabs.MainActivityHelper;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;

import entity.CategorySummary;

import java.util.ArrayList;

import layout.ContentSummaryBinding;

import pager.CategoryPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CategorySummaryActivity extends AppCompatActivity {
  public MainActivityHelper binding;

  /**
   * Returns the binding, or throws UninitializedPropertyAccessException if onCreate has not
   * assigned it.
   */
  public final MainActivityHelper getBinding() {
    MainActivityHelper current = this.binding;
    if (current != null) {
      return current;
    }
    Intrinsics.throwUninitializedPropertyAccessException("binding");
    throw null;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(R.layout.activity_category_summary, null, false);
    // missingId always holds the view being looked up, so the error at the end names the first one
    // missing.
    int missingId = R.id.fragment_frame;
    FrameLayout fragmentFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_frame);
    if (fragmentFrame != null) {
      missingId = R.id.layoutToolbar;
      View toolbarView = ViewBindings.findChildViewById(view, R.id.layoutToolbar);
      if (toolbarView != null) {
        ContentSummaryBinding toolbarBinding = ContentSummaryBinding.bind(toolbarView);
        missingId = R.id.tabLayout;
        View tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
        if (tabLayout != null) {
          missingId = R.id.viewPager;
          ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.viewPager);
          if (viewPager != null) {
            // As read below, the toolbar binding comes back through host, the tab layout through
            // tag and the view pager through payload.
            this.binding = new MainActivityHelper((CoordinatorLayout) view, fragmentFrame, toolbarBinding, (TabLayout) tabLayout, viewPager, 10);
            setContentView(getBinding().getRoot());
            setSupportActionBar(((ContentSummaryBinding) getBinding().host).toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            String categoryJson = getIntent().getStringExtra("category");
            // Gson returns null for null input. If the "category" extra is missing, reading the
            // name on the next lines throws a NullPointerException.
            CategorySummary category = new Gson().fromJson(categoryJson, CategorySummary.class);
            ActionBar titleBar = getSupportActionBar();
            Intrinsics.checkNotNull(titleBar);
            titleBar.setTitle(category.getCategoryName());
            ArrayList tabList = new ArrayList();
            // The order of this list sets the page order, so "all" is page 0, the page selected
            // below.
            tabList.add("all");
            tabList.add("analysis");
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            CategoryPagerAdapter adapter = new CategoryPagerAdapter(supportFragmentManager, tabList, category);
            ((ViewPager) getBinding().payload).setAdapter(adapter);
            ((ViewPager) getBinding().payload).setCurrentItem(0);
            ((TabLayout) getBinding().tag).setupWithViewPager((ViewPager) getBinding().payload, false);
            return;
          }
        }
      }
    }
    // Reached only when a lookup returns null. The message names the resource ID held in missingId
    // at that moment.
    String prefix = "Missing required view with ID: ";
    Resources resources = view.getResources();
    String resourceName = resources.getResourceName(missingId);
    throw new NullPointerException(prefix + resourceName);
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
