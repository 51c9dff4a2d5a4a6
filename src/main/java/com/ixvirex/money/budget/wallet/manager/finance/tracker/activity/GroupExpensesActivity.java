/*
 * Hosts the list of event groups. onCreate inflates activity_group_expenses, checks four required
 * views in order, and builds a MainActivityHelper from them. It then sets the content view and
 * makes the toolbar the action bar, with an up arrow and the title "Event / Group". onStart puts
 * the fragment from GroupFragments.newInstance() into frame_container whenever that frame is
 * empty. The home item ends the activity.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;

import app.customtabs.MainActivityHelper;
import app.expenses.ui.GroupListFragment;

import fragments.GroupFragments;

import kotlin.jvm.internal.Intrinsics;

public final class GroupExpensesActivity extends AppCompatActivity {

   /**
    * Set in onCreate and read without a guard, so any use before onCreate completes sees null.
    */
   public MainActivityHelper binding;


   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_group_expenses, null, false);
      // missingId follows the lookup in progress. If adBanner, appBar and frame_container are
      // found but toolbar is not, the throw below names the toolbar ID.
      int missingId = R.id.adBanner;
      RelativeLayout adBanner = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.adBanner);
      if (adBanner != null) {
         missingId = R.id.appBar;
         AppBarLayout appBar = (AppBarLayout)ViewBindings.findChildViewById(rootView, R.id.appBar);
         if (appBar != null) {
            missingId = R.id.frame_container;
            FrameLayout frameContainer = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.frame_container);
            if (frameContainer != null) {
               missingId = R.id.toolbar;
               Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, R.id.toolbar);
               if (toolbar != null) {
                  this.binding = new MainActivityHelper((CoordinatorLayout) rootView, adBanner, appBar, frameContainer, toolbar, 11);
                  this.setContentView(this.binding.getRoot());
                  // The payload field of the helper is cast to Toolbar and used as the action bar;
                  // this must happen before getSupportActionBar, and checkNotNull throws if no
                  // action bar is present.
                  Toolbar supportToolbar = (Toolbar)this.binding.payload;
                  this.setSupportActionBar(supportToolbar);
                  ActionBar actionBar = this.getSupportActionBar();
                  Intrinsics.checkNotNull(actionBar);
                  actionBar.setDisplayHomeAsUpEnabled(true);
                  actionBar = this.getSupportActionBar();
                  Intrinsics.checkNotNull(actionBar);
                  actionBar.setTitle("Event / Group");
                  return;
               }
            }
         }
      }

      // Reached when any of the four lookups fails; missingId names the first view that was not
      // found.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onStart() {
      super.onStart();
      // The fragment is built here rather than in onCreate, and only while the frame holds none,
      // so a return or a restore keeps the one shown with its state.
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      if (fragmentManager.findFragmentById(R.id.frame_container) != null) {
         return;
      }
      fragmentManager.getClass();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      // Reading the static field initializes the fragment class.
      int stable = GroupListFragment.$stable;
      // replace clears whatever the container holds before adding the new fragment; commit
      // schedules the transaction rather than running it at once.
      transaction.replace(R.id.frame_container, GroupFragments.newInstance());
      transaction.commit();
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
