/*
 * Shows one event group's expenses in two tabs. The caller passes the group as JSON in the "data"
 * extra. onCreate parses it with Gson into a DisplayEventGroup and titles the action bar with the
 * event name. It then builds a SummaryPagerAdapter from the tab labels "all" and "analysis" and
 * the group, sets it on the ViewPager and links the TabLayout to that pager. The home item ends
 * the activity.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import databinding.BudgetDao;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;

import layout.ContentSummaryBinding;

import model.DisplayEventGroup;

import pager.SummaryPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class GroupExpensesSummaryActivity extends AppCompatActivity {

   /**
    * Stays null until onCreate builds it; getBinding is the guarded way to read it.
    */
   public BudgetDao binding;

   /**
    * Returns binding once it is set; otherwise the Kotlin intrinsic throws
    * UninitializedPropertyAccessException naming "binding", so the throw null is never reached.
    */
   public final BudgetDao getBinding() {
      BudgetDao current = this.binding;
      if (current != null) {
         return current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_group_expenses_summary, null, false);
      // missingId follows the lookup in progress: layoutToolbar, then tabLayout, then viewPager.
      // The throw at the end names the first one missing.
      int missingId = R.id.layoutToolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, R.id.layoutToolbar);
      if (toolbarView != null) {
         ContentSummaryBinding toolbarBinding = ContentSummaryBinding.bind(toolbarView);
         missingId = R.id.tabLayout;
         TabLayout tabLayout = (TabLayout)ViewBindings.findChildViewById(rootView, R.id.tabLayout);
         if (tabLayout != null) {
            missingId = R.id.viewPager;
            ViewPager viewPager = (ViewPager)ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager != null) {
               this.binding = new BudgetDao((CoordinatorLayout) rootView, toolbarBinding, tabLayout, viewPager);
               this.setContentView((CoordinatorLayout)this.getBinding().root);
               this.setSupportActionBar(this.getBinding().toolbarLayout.toolbar);
               ActionBar actionBar = this.getSupportActionBar();
               Intrinsics.checkNotNull(actionBar);
               actionBar.setDisplayHomeAsUpEnabled(true);
               Intent intent = this.getIntent();
               // The "data" extra is required. If it is absent, Gson returns null for a null
               // string, and the getEventName call below throws NullPointerException.
               DisplayEventGroup group = (new Gson()).fromJson(intent.getStringExtra("data"), DisplayEventGroup.class);
               actionBar = this.getSupportActionBar();
               Intrinsics.checkNotNull(actionBar);
               actionBar.setTitle(group.getEventName());
               // The list order sets the page order: index 0 is "all" and index 1 is "analysis",
               // so setCurrentItem(0) opens on "all".
               ArrayList tabs = new ArrayList();
               tabs.add("all");
               tabs.add("analysis");
               FragmentManager fragmentManager = getSupportFragmentManager();
               Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
               SummaryPagerAdapter pagerAdapter = new SummaryPagerAdapter(fragmentManager, tabs, group);
               ((ViewPager)this.getBinding().viewPager).setAdapter(pagerAdapter);
               ((ViewPager)this.getBinding().viewPager).setCurrentItem(0);
               // The tabs are linked after the adapter is set, so they take their titles from it.
               // With autoRefresh set to false, the tabs are not rebuilt if the adapter's data
               // changes later.
               this.getBinding().tabLayout.setupWithViewPager(this.getBinding().viewPager, false);
               return;
            }
         }
      }

      // Reached when any of the three lookups fails, naming the ID held in missingId.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // The up arrow closes the screen; any other item goes to the superclass.
      if (item.getItemId() == android.R.id.home) {
         this.finish();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }
}
