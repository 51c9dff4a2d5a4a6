/*
 * Shows an About screen. onCreate inflates the layout and checks that each required child view
 * exists. It groups the content texts into an ActivityBindingWrapper and the whole screen into a
 * FragmentHomeTopCategoryBinding, then installs the toolbar as an up-enabled action bar titled
 * "About". onStart fills the version text from the package manager and the mail and website texts
 * from Firebase Remote Config, then attaches their click handlers. The binding and the Remote
 * Config instance are fields set in onCreate and read in onStart, which Android runs after
 * onCreate.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import bindings.FragmentHomeTopCategoryBinding;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextViewBold;

import content.ActivityBindingWrapper;

import app.ui.handlers.EmailAndSearchClickListener;

import layout.ContentSummaryBinding;

public final class AboutActivity extends AppCompatActivity
{
    public static final int NO_REQUEST = 0;
    /**
     * Set once in onCreate, after every view lookup succeeds, and read through getBinding in
     * onCreate and onStart. It is null before onCreate runs.
     */
    public FragmentHomeTopCategoryBinding binding;
    /**
     * Fetched in onCreate and read in onStart for the "email" and "share_text" strings.
     */
    public FirebaseRemoteConfig mRemoteConfig;

    public final FragmentHomeTopCategoryBinding getBinding()
    {
        return this.binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Inflated without a parent. The root is attached later by setContentView, once the
        // binding has been built.
        View rootView = getLayoutInflater().inflate(R.layout.activity_about, null, false);
        // missingId always holds the id of the outer view being looked up, so the exception names
        // the first one found absent. For example, if adBanner exists but contentAbout does not,
        // the message names contentAbout.
        int missingId = R.id.adBanner;
        RelativeLayout adBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.adBanner);
        // Any missing view leaves this block and is reported by its id below
        bindViews: {
            if (adBanner != null) {
                missingId = R.id.contentAbout;
                View contentView = ViewBindings.findChildViewById(rootView, R.id.contentAbout);
                if (contentView != null) {
                    RelativeLayout contentAbout = (RelativeLayout) contentView;
                    // Views inside contentAbout are tracked apart from the outer ids. A miss among
                    // them throws with this id instead of missingId.
                    int missingContentId = R.id.txtAbout;
                    MyTextView txtAbout = (MyTextView) ViewBindings.findChildViewById(contentView, R.id.txtAbout);
                    if (txtAbout != null) {
                        missingContentId = R.id.txtAppVersion;
                        MyTextViewBold txtAppVersion = (MyTextViewBold) ViewBindings.findChildViewById(contentView, R.id.txtAppVersion);
                        if (txtAppVersion != null) {
                            missingContentId = R.id.txtLinkMail;
                            MyTextViewBold txtLinkMail = (MyTextViewBold) ViewBindings.findChildViewById(contentView, R.id.txtLinkMail);
                            if (txtLinkMail != null) {
                                missingContentId = R.id.txtLinkWebsite;
                                MyTextView txtLinkWebsite = (MyTextView) ViewBindings.findChildViewById(contentView, R.id.txtLinkWebsite);
                                if (txtLinkWebsite != null) {
                                    missingContentId = R.id.txtTitle;
                                    MyTextViewBold txtTitle = (MyTextViewBold) ViewBindings.findChildViewById(contentView, R.id.txtTitle);
                                    if (txtTitle != null) {
                                        // contentAbout is passed as the first two arguments,
                                        // followed by the five text views in lookup order.
                                        ActivityBindingWrapper content = new ActivityBindingWrapper(contentAbout,
                                                contentAbout, txtAbout, txtAppVersion, txtLinkMail, txtLinkWebsite,
                                                txtTitle);
                                        View toolbarView = ViewBindings.findChildViewById(rootView, R.id.layoutToolbar);
                                        if (toolbarView != null) {
                                            // The toolbar include is bound by
                                            // ContentSummaryBinding, whose toolbar field becomes
                                            // the support action bar below.
                                            ContentSummaryBinding toolbarBinding = ContentSummaryBinding.bind(toolbarView);
                                            // The binding is built with kind 6, which is the value
                                            // the switch below reads.
                                            binding = new FragmentHomeTopCategoryBinding((CoordinatorLayout) rootView,
                                                    adBanner, content, toolbarBinding, 6);
                                            FragmentHomeTopCategoryBinding homeBinding = getBinding();
                                            CoordinatorLayout root;
                                            // Every binding variant keeps its root in the same field
                                            switch (homeBinding.kind) {
                                                case 6:
                                                    root = (CoordinatorLayout) homeBinding.rootView;
                                                    break;
                                                default:
                                                    root = (CoordinatorLayout) homeBinding.rootView;
                                                    break;
                                            }
                                            // Only now is the inflated tree shown. A failed lookup
                                            // above throws before any content view is set.
                                            setContentView(root);
                                            setSupportActionBar(getBinding().layoutToolbar.toolbar);
                                            ActionBar actionBar = getSupportActionBar();
                                            // Shows the up arrow, whose android.R.id.home click is
                                            // handled in onOptionsItemSelected.
                                            actionBar.setDisplayHomeAsUpEnabled(true);
                                            actionBar = getSupportActionBar();
                                            actionBar.setTitle("About");
                                            // No fetch or activate call is made in this activity;
                                            // onStart only reads values from this instance.
                                            mRemoteConfig = FirebaseRemoteConfig.getInstance();
                                            return;
                                        }
                                        // Reached only when every content view exists but the
                                        // toolbar does not. The break skips the content-level
                                        // throw and reports layoutToolbar.
                                        missingId = R.id.layoutToolbar;
                                        break bindViews;
                                    }
                                }
                            }
                        }
                    }
                    // Reached when one of the five text views is missing. Its id is resolved
                    // against the content view's resources.
                    String resourceName = contentView.getResources().getResourceName(missingContentId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        // Reached when adBanner or contentAbout is missing, or through the toolbar break above.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        // Stays empty if the package lookup throws, so the version text is then blank instead of
        // onStart failing.
        String versionName = "";
        try
        {
            // Flag 0 asks only for the basic package info, which includes versionName.
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        // Each text view and click handler below is reached by casting contentAbout to the wrapper
        // that onCreate filled with the bound views.
        TextView txtAppVersion = (MyTextViewBold) ((ActivityBindingWrapper) getBinding()
                .contentAbout).txtAppVersion;
        // The mail and website texts come from the Remote Config keys "email" and "share_text".
        // The mail link gets an EmailAndSearchClickListener with 4, and the website link calls
        // ShareActivity.shareApp with this activity.
        txtAppVersion.setText(versionName);
        ((MyTextViewBold) ((ActivityBindingWrapper) getBinding()
                .contentAbout).txtLinkMail).setText(mRemoteConfig.getString("email"));
        ((MyTextView) ((ActivityBindingWrapper) getBinding()
                .contentAbout).txtLinkWebsite).setText(mRemoteConfig.getString("share_text"));
        ( (MyTextViewBold) ((ActivityBindingWrapper) getBinding()
            .contentAbout).txtLinkMail).setOnClickListener( new EmailAndSearchClickListener(4, this));
        ((MyTextView) ((ActivityBindingWrapper) getBinding()
                .contentAbout).txtLinkWebsite).setOnClickListener(v -> ShareActivity.shareApp(this));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // android.R.id.home is the up button. Only that item finishes the activity;
        // every other item goes to the superclass.
        if (item.getItemId() == android.R.id.home)
        {
            // Returning true tells the framework that the up item was consumed.
            finish();
            return true;
        } else
        {
            return super.onOptionsItemSelected(item);
        }
    }
}
