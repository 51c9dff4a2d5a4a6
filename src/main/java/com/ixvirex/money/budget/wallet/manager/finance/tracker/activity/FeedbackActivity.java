/*
 * Builds the feedback screen. onCreate inflates activity_feedback, looks up each required view by
 * ID, and wraps them in binding objects. It then sets the content view, makes the toolbar the
 * action bar with an up arrow and the title "Feedback", stores the Remote Config instance and
 * gives the Play Store icon its font. onStart attaches FeedbackClickListener to the Play Store row
 * and the submit button, so binding must already be built by onCreate. The home item ends the
 * activity.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import databinding.ExpenseDao;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyButton;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

import views.ContentBindingWrapper;

import layout.ContentSummaryBinding;

import app.ui.handlers.FeedbackClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackActivity extends AppCompatActivity {

   public static final int $stable;
   /** The constant FeedbackClickListener reads in each branch. */
   public static final int defaultValue = 0;
   /**
    * Stays null until onCreate builds it, and is meant to be read through getBinding, which fails
    * fast while it is unset.
    */
   public ExpenseDao binding;
   /**
    * Filled in onCreate with FirebaseRemoteConfig.getInstance(); no method here reads it.
    */
   public FirebaseRemoteConfig mRemoteConfig;

   static {
      $stable = 0;
   }

   /**
    * Returns binding once onCreate has set it; otherwise the Kotlin intrinsic throws
    * UninitializedPropertyAccessException naming "binding", so the throw null after it is never
    * reached.
    */
   public final ExpenseDao getBinding() {
      ExpenseDao current = this.binding;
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
      // Inflated with no parent and without attaching; the view becomes the screen only when
      // setContentView runs below.
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
      // missingId always holds the ID of the outer lookup in progress, so a failed lookup falls
      // through to a throw that names it. For example, if adBanner is found but contentFeedback is
      // not, missingId is R.id.contentFeedback when the last throw runs.
      int missingId = R.id.adBanner;
      RelativeLayout adBanner = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.adBanner);
      if (adBanner != null) {
         missingId = R.id.contentFeedback;
         View contentView = ViewBindings.findChildViewById(rootView, R.id.contentFeedback);
         if (contentView != null) {
            // Children of contentFeedback are looked up inside that view and tracked in their own
            // variable, so their names are resolved through contentView's resources.
            int missingContentId = R.id.btnSubmit;
            MyButton btnSubmit = (MyButton)ViewBindings.findChildViewById(contentView, R.id.btnSubmit);
            if (btnSubmit != null) {
               missingContentId = R.id.edtContent;
               MyEditText edtContent = (MyEditText)ViewBindings.findChildViewById(contentView, R.id.edtContent);
               if (edtContent != null) {
                  missingContentId = R.id.edtTitle;
                  MyEditText edtTitle = (MyEditText)ViewBindings.findChildViewById(contentView, R.id.edtTitle);
                  if (edtTitle != null) {
                     missingContentId = R.id.layoutPlaystore;
                     LinearLayout layoutPlaystore = (LinearLayout)ViewBindings.findChildViewById(contentView, R.id.layoutPlaystore);
                     if (layoutPlaystore != null) {
                        missingContentId = R.id.txtIconPlaystore;
                        MyTextView txtIconPlaystore = (MyTextView)ViewBindings.findChildViewById(contentView, R.id.txtIconPlaystore);
                        if (txtIconPlaystore != null) {
                           // The content root is cast to RelativeLayout and bundled with its five
                           // checked children, which onStart and onCreate later reach as
                           // binding.content.
                           ContentBindingWrapper contentBinding = new ContentBindingWrapper((RelativeLayout)contentView, btnSubmit, edtContent, edtTitle, layoutPlaystore, txtIconPlaystore);
                           missingId = R.id.layoutToolbar;
                           View toolbarView = ViewBindings.findChildViewById(rootView, R.id.layoutToolbar);
                           if (toolbarView != null) {
                              ContentSummaryBinding toolbarBinding = ContentSummaryBinding.bind(toolbarView);
                              // Both arms of the switch below return the same root, so the 6
                              // passed here does not change which view is set.
                              this.binding = new ExpenseDao((CoordinatorLayout) rootView, adBanner, contentBinding, toolbarBinding, 6);
                              this.setContentView(switch (this.getBinding().kind) {
                                 case 6 -> (CoordinatorLayout) this.getBinding().root;
                                 default -> (CoordinatorLayout) this.getBinding().root;
                              });
                              // The included toolbar becomes the action bar before
                              // getSupportActionBar is called; checkNotNull throws if no action
                              // bar is present.
                              this.setSupportActionBar(this.getBinding().toolbarLayout.toolbar);
                              ActionBar actionBar = this.getSupportActionBar();
                              Intrinsics.checkNotNull(actionBar);
                              actionBar.setDisplayHomeAsUpEnabled(true);
                              actionBar = this.getSupportActionBar();
                              Intrinsics.checkNotNull(actionBar);
                              actionBar.setTitle("Feedback");
                              FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                              Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
                              this.mRemoteConfig = remoteConfig;
                              // The Play Store icon text view gets the solid icon font from
                              // assets, so its text draws as glyphs from that font.
                              Typeface typeface = Typeface.createFromAsset(this.getAssets(), "fonts/fa-solid-900.ttf");
                              this.getBinding().content.txtIconPlaystore.setTypeface(typeface);
                              return;
                           }

                           // Reached only when the toolbar lookup fails, so missingId is
                           // R.id.layoutToolbar here.
                           String resourceName = rootView.getResources().getResourceName(missingId);
                           throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                     }
                  }
               }
            }

            // Reached when any of the five inner lookups fails; missingContentId then names the
            // first child that was not found.
            String resourceName = contentView.getResources().getResourceName(missingContentId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }

      // Reached when adBanner or contentFeedback is missing, and missingId names whichever failed.
      String resourceName = rootView.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // android.R.id.home is the up arrow enabled in onCreate; it closes the screen and reports
      // the event handled. Any other item goes to the superclass.
      if (item.getItemId() == android.R.id.home) {
         this.finish();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Runs on every start, but setOnClickListener replaces the earlier listener, so listeners do
      // not pile up. The second argument is 0 for the Play Store row and 1 for the submit button.
      this.getBinding().content.layoutPlaystore.setOnClickListener(new FeedbackClickListener(this, 0));
      this.getBinding().content.btnSubmit.setOnClickListener(new FeedbackClickListener(this, 1));
   }
}
