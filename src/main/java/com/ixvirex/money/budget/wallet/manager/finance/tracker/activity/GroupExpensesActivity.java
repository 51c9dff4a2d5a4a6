package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;

import app.customtabs.MainActivityHelper;
import app.expenses.ui.GroupListFragment;

import e5.a_2;

import f.b_2;
import f.n_2;

import fragments.GroupFragments;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hosts the group list fragment in frame_container below a toolbar titled "Event / Group".
 */
public final class GroupExpensesActivity extends n_2 {

   public MainActivityHelper binding;


   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View inflate = this.getLayoutInflater().inflate(R.layout.activity_group_expenses, null, false);
      // All four views are required. missingId follows the latest lookup, so the exception after
      // the chain names the first one absent.
      int missingId = R.id.adBanner;
      RelativeLayout adBanner = (RelativeLayout)a_2.z(inflate, R.id.adBanner);
      if (adBanner != null) {
         missingId = R.id.appBar;
         AppBarLayout appBar = (AppBarLayout)a_2.z(inflate, R.id.appBar);
         if (appBar != null) {
            missingId = R.id.frame_container;
            FrameLayout frameContainer = (FrameLayout)a_2.z(inflate, R.id.frame_container);
            if (frameContainer != null) {
               missingId = R.id.toolbar;
               Toolbar toolbar = (Toolbar)a_2.z(inflate, R.id.toolbar);
               if (toolbar != null) {
                  this.binding = new MainActivityHelper((CoordinatorLayout) inflate, adBanner, appBar, frameContainer, toolbar, 11);
                  this.setContentView(((MainActivityHelper)this.binding).getRoot());
                  Toolbar supportToolbar = (Toolbar)((MainActivityHelper)this.binding).payload;
                  this.B(supportToolbar);
                  b_2 actionBar = this.z();
                  Intrinsics.checkNotNull(actionBar);
                  actionBar.t(true);
                  actionBar = this.z();
                  Intrinsics.checkNotNull(actionBar);
                  actionBar.w("Event / Group");
                  return;
               }
            }
         }
      }

      String resourceName = inflate.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void onStart() {
      super.onStart();
      // The fragment is built here rather than in onCreate, and only while the frame holds none,
      // so a return or a restore keeps the one shown with its state.
      FragmentManager fragmentManager = this.O.n();
      if (fragmentManager.findFragmentById(R.id.frame_container) != null) {
         return;
      }
      fragmentManager.getClass();
      androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
      // Reading the static field initializes the fragment class.
      int stable = GroupListFragment.$stable;
      transaction.i(R.id.frame_container, GroupFragments.newInstance());
      transaction.d(false);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // Only this item ID finishes the activity and consumes the event. Other items go to the
      // superclass.
      if (item.getItemId() == 16908332) {
         this.finish();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }
}
