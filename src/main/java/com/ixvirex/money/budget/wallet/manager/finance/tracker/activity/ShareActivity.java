/*
 * Shows a share screen whose tappable row opens the system share sheet. onCreate inflates the
 * layout and looks up each view by ID, one nested null check per view. missingId and
 * missingChildId hold the ID being sought, so the exception names the view that was absent. Once
 * every view is found, onCreate sets the content view, installs the toolbar with an up arrow and
 * the title "Share", and attaches the row's click handler. shareApp is static and takes any
 * Activity.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import content.CategoryDao;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;

import layout.ContentSummaryBinding;

public final class ShareActivity extends AppCompatActivity {
    public ContentSummaryBinding binding;

    public ShareActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the inflated layout by hand and fails on the first missing view.
        View root = this.getLayoutInflater().inflate(R.layout.activity_share, null, false);
        // Starts as the content view's ID, so the last throw names it when that view is absent.
        int missingId = R.id.contentShare;
        View contentView = ViewBindings.findChildViewById(root, R.id.contentShare);
        if (contentView != null) {
            // Tracks IDs sought inside the content view; its throw resolves the name through the
            // content view's resources, which is possible because that view was found.
            int missingChildId = R.id.layoutShare;
            // These three views are searched under the content view, not under the root.
            LinearLayout layoutShare = (LinearLayout)ViewBindings.findChildViewById(contentView, R.id.layoutShare);
            if (layoutShare != null) {
                missingChildId = R.id.txtShare;
                MyTextView txtShare = (MyTextView)ViewBindings.findChildViewById(contentView, R.id.txtShare);
                if (txtShare != null) {
                    missingChildId = R.id.txtShareContent;
                    MyTextView txtShareContent = (MyTextView)ViewBindings.findChildViewById(contentView, R.id.txtShareContent);
                    if (txtShareContent != null) {
                        RelativeLayout contentLayout = (RelativeLayout)contentView;
                        // The content views are grouped before the toolbar lookup, so a missing
                        // toolbar is reported only after all content views were found.
                        CategoryDao content = new CategoryDao(contentLayout, layoutShare, txtShare, txtShareContent);

                        missingId = R.id.layoutToolbar;
                        View toolbarView = ViewBindings.findChildViewById(root, R.id.layoutToolbar);
                        if (toolbarView != null) {
                            ContentSummaryBinding toolbarBinding = ContentSummaryBinding.bind(toolbarView);
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout)root;
                            this.binding = new ContentSummaryBinding(coordinatorLayout, content, toolbarBinding, 14, 0);
                            this.setContentView(coordinatorLayout);

                            this.setSupportActionBar(this.binding.toolbarBinding.toolbar);
                            ActionBar actionBar = this.getSupportActionBar();
                            actionBar.setDisplayHomeAsUpEnabled(true);
                            actionBar = this.getSupportActionBar();
                            actionBar.setTitle("Share");
                            // The click ignores the tapped view and shares through the static
                            // helper with this activity.
                            layoutShare.setOnClickListener(v -> shareApp(this));
                            return;
                        }
                        // getResourceName gives a name of the form package:id/entry, so the
                        // message names the missing toolbar view.
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingChildId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    /** Starts the share sheet with the remote-config share text and store link (also About's link row). */
    public static void shareApp(Activity activity) {
        // Reads whatever values the shared remote-config instance holds when the row is tapped;
        // nothing is fetched here.
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The share text is the two strings joined by one space.
        intent.putExtra(Intent.EXTRA_TEXT, config.getString("share_text") + " " + config.getString("play_store"));
        // createChooser makes the system list the apps every time instead of opening a remembered
        // default.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the up arrow as handled; other items go to super.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
