/*
 * Runs the app's main screen. onCreate binds the layout, connects a four-page ViewPager2 to the
 * bottom navigation, and loads Firebase Remote Config defaults from an XML resource into the
 * defaults cache. onStart uses a config value and a stored counter to decide whether to load an
 * interstitial, shows the stored account name, and starts an in-app update check and a config
 * fetch. It also asks for an expenses limit while none is stored and schedules periodic
 * notification work. Fields are set in a fixed lifecycle order (binding and preferences in
 * onCreate, appUpdateManager in onStart), and reading them earlier throws.
 */
package com.ixvirex.money.budget.wallet.manager.finance.tracker;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import app.adapters.TitlePagerAdapter;


import app.ui.click.ActionClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.firebase.FirebaseApp;
import com.google.firebase.concurrent.FirebaseExecutors;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyButton;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyEditText;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.customview.MyTextView;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.service.NotificationWorker;

import kotlin.jvm.internal.Intrinsics;


import app.core.InterstitialAdCallback;
import app.core.Preferences;


import handlers.ActivityClickListener;
import app.ui.dialog.DialogClickListener;
import handlers.ResultHandler;
import handlers.UpdateListener;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import listeners.ActivityListener;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import scheduling.ActivityMainBinding;

import app.analysis.BottomMenuFragment;
import app.ui.handlers.MainPageChangeCallback;

/**
 * Implementing InstallStateUpdatedListener lets the activity itself receive install progress
 * through onStateUpdate.
 */
public final class MainActivity extends AppCompatActivity implements InstallStateUpdatedListener {

    /**
     * Created in the constructor and later installed as the bottom navigation's item-selected
     * listener in onCreate.
     */
    public final ActivityListener navigationListener;
    /**
     * Assigned only after every required view is found in onCreate; read it through getBinding,
     * which throws while it is still null.
     */
    public ActivityMainBinding binding;

    /**
     * Set in onCreate and read in onStart for the expenses limit, so onStart depends on onCreate
     * having finished.
     */
    public Preferences myPreferences;
    /**
     * Set in onCreate and refreshed in onResume; onResume throws if it is still null.
     */
    public TitlePagerAdapter homeTabViewAdapter;
    /**
     * Created in onStart, not onCreate, so onResume and onDestroy rely on onStart having already
     * run.
     */
    public AppUpdateManager appUpdateManager;
    public FirebaseRemoteConfig mRemoteConfig;

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public MainActivity() {
        this.navigationListener = new ActivityListener(18,this);
    }

    /**
     * Kotlin-style lateinit accessor: it throws an uninitialized-property exception instead of
     * returning null, so a wrong call order fails at once.
     */
    public final ActivityMainBinding getBinding(){
        ActivityMainBinding current = this.binding;
        if(current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return current;
    }

    /**
     * Same guard as getBinding. It returns the instance stored in onCreate and throws if called
     * before then.
     */
    public final FirebaseRemoteConfig getRemoteConfig() {
        FirebaseRemoteConfig current = this.mRemoteConfig;
        if(current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRemoteConfig");
            throw null;
        }
        return current;
    }

    /**
     * Also called from onStateUpdate, so it must stay safe to run more than once.
     */
    public final void showUpdateSnackbar(){
        // The snackbar is anchored to the toolbar and stays until the user acts on it, because it
        // uses LENGTH_INDEFINITE.
        Snackbar snackbar = Snackbar.make(this.getBinding().toolbar, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", new ActivityClickListener(this,2));
        snackbar.show();
    }

    /**
     * Opens the bottom settings sheet with the dialog style; it is called from the options menu.
     */
    public final void showSettingsDialog(){
        BottomMenuFragment fragment = new BottomMenuFragment();
        fragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
        FragmentManager manager = this.getSupportFragmentManager();
        // A fragment that has not yet been added has no tag, so this adds it without a tag.
        String tag = fragment.getTag();
        // Like DialogFragment.show, but with reordering allowed
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setReorderingAllowed(true);
        transaction.add(fragment, tag);
        transaction.commit();
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        Intrinsics.checkNotNullParameter(installState,"state");
        // Only the DOWNLOADED status reaches the update snackbar; all other states are ignored.
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            this.showUpdateSnackbar();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent, and the root is attached later through
        // setContentView.
        View view = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId always holds the ID of the view being looked up next. If any lookup returns
        // null, the nested ifs fall through to the exception at the end of the method, which names
        // exactly that view.
        int missingId = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBarLayout);
        if (appBarLayout != null) {
            missingId = R.id.bottomBar;
            BottomAppBar bottomBar = (BottomAppBar) ViewBindings.findChildViewById(view, R.id.bottomBar);
            if (bottomBar != null) {
                CoordinatorLayout root = (CoordinatorLayout) view;
                missingId = R.id.fab;
                FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(view, R.id.fab);
                if (fab != null) {
                    missingId = R.id.navigation;
                    BottomNavigationView navigation = (BottomNavigationView) ViewBindings.findChildViewById(view,
                            R.id.navigation);
                    if (navigation != null) {
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                            missingId = R.id.txtTitle;
                            AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                    R.id.txtTitle);
                            if (txtTitle != null) {
                                missingId = R.id.viewPager;
                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                                if (viewPager != null) {
                                    // The root CoordinatorLayout is passed twice, as the binding's
                                    // root and as its coordinator field.
                                    this.binding = new ActivityMainBinding(root, appBarLayout, bottomBar, root, fab,
                                            navigation, toolbar, txtTitle, viewPager);
                                    // binding is assigned before this call, so every getBinding
                                    // call from here on succeeds.
                                    this.setContentView((CoordinatorLayout) this.getBinding().root);
                                    // The toolbar must become the support action bar before
                                    // getSupportActionBar can return non-null for the checks that
                                    // follow.
                                    this.setSupportActionBar((MaterialToolbar) this.getBinding().toolbar);
                                    ActionBar actionBar = this.getSupportActionBar();
                                    Intrinsics.checkNotNull(actionBar);
                                    actionBar.setDisplayHomeAsUpEnabled(true);
                                    actionBar = this.getSupportActionBar();
                                    Intrinsics.checkNotNull(actionBar);
                                    // The action bar title is cleared because the screen title is
                                    // shown in txtTitle, which onStart fills from preferences.
                                    actionBar.setTitle("");
                                    TitlePagerAdapter adapter = new TitlePagerAdapter(this);
                                    // Four titles for the adapter's pages. Together with an
                                    // offscreen limit of 3, every page stays alive once it has
                                    // been created.
                                    adapter.titles = new String[]{"Home","Analysis","History","History"};
                                    this.homeTabViewAdapter = adapter;
                                    ViewPager2 pager = (ViewPager2) this.getBinding().viewPager;
                                    adapter = this.homeTabViewAdapter;
                                    if (adapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("homeTabViewAdapter");
                                        throw null;
                                    }
                                    pager.setAdapter(adapter);
                                    ((ViewPager2) this.getBinding().viewPager).setOffscreenPageLimit(3);
                                    ((BottomNavigationView) this.getBinding().navigation)
                                            .setOnNavigationItemSelectedListener(this.navigationListener);
                                    // The page-change callback is registered before
                                    // setCurrentItem(0) so it can see the initial page.
                                    MainPageChangeCallback pageCallback = new MainPageChangeCallback(this);
                                    ((ViewPager2) this.getBinding().viewPager).registerOnPageChangeCallback(pageCallback);
                                    ((ViewPager2) this.getBinding().viewPager).setCurrentItem(0);
                                    this.myPreferences = new Preferences(this);
                                    // Firebase is initialized here before getInstance, even though
                                    // MyApplication also initializes it.
                                    FirebaseApp.initializeApp(this);
                                    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                                    Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
                                    this.mRemoteConfig = remoteConfig;
                                    int[] intervals = ConfigFetchHandler.BACKOFF_DURATIONS_IN_MINUTES;
                                    // Fetch requests time out after 60 s. A fetched config counts
                                    // as fresh for 3600 s, so fetchAndActivate in onStart reaches
                                    // the network at most about once an hour.
                                    FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
                                    settings.setFetchTimeoutInSeconds(60L);
                                    settings.setMinimumFetchIntervalInSeconds(3600L);
                                    FirebaseRemoteConfig settingsConfig = this.getRemoteConfig();
                                    settingsConfig.setConfigSettingsAsync(settings.build());
                                    FirebaseRemoteConfig defaultsConfig = this.getRemoteConfig();
                                    // Defaults are read through the Remote Config instance's own
                                    // context, so the XML resource comes from that context's
                                    // resources.
                                    Context context = defaultsConfig.context;
                                    HashMap map = new HashMap<>();
                                    // Read the key/value entries of the remote config defaults XML
                                    try {
                                        Resources resources = context.getResources();
                                        if (resources == null) {
                                            Log.e("FirebaseRemoteConfig",
                                                    "Could not find the resources of the current context while trying to set defaults from an XML.");
                                        } else {
                                            // The parser walks the document event by event. A
                                            // START_TAG remembers the tag name, and TEXT inside
                                            // key or value stores that text. When an entry ends,
                                            // the pair is put into the map. For example, an entry
                                            // with key a and value b adds a=b.
                                            XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                                            int eventType = xml.getEventType();
                                            String currentTag = null;
                                            String key = null;
                                            String value = null;
                                            for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                                                if (eventType == XmlPullParser.START_TAG) {
                                                    currentTag = xml.getName();
                                                } else if (eventType == XmlPullParser.END_TAG) {
                                                    if (xml.getName().equals("entry")) {
                                                        if (key != null && value != null) {
                                                            // A pair is stored only when the entry had both a
                                                            // key and a value. key and value are then reset, so
                                                            // one entry's text never carries over into the next.
                                                            map.put(key, value);
                                                        } else {
                                                            Log.w("FirebaseRemoteConfig",
                                                                    "An entry in the defaults XML has an invalid key and/or value tag.");
                                                        }
                                                        key = null;
                                                        value = null;
                                                    }
                                                    // The current tag is cleared at every end tag.
                                                    // Whitespace text between elements therefore has no
                                                    // tag and is skipped.
                                                    currentTag = null;
                                                } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                                                    // tagIndex becomes 0 only for the exact name key and
                                                    // 1 only for value; the equals call confirms each
                                                    // hash match. Any other tag gets -1 and only logs a
                                                    // warning.
                                                    int hashCode = currentTag.hashCode();
                                                    int tagIndex;
                                                    if (hashCode != 106079) {
                                                        if (hashCode == 111972721 && currentTag.equals("value")) {
                                                            tagIndex = 1;
                                                        } else {
                                                            tagIndex = -1;
                                                        }
                                                    } else if (currentTag.equals("key")) {
                                                        tagIndex = 0;
                                                    } else {
                                                        tagIndex = -1;
                                                    }
                                                    if (tagIndex != 0) {
                                                        if (tagIndex != 1) {
                                                            Log.w("FirebaseRemoteConfig",
                                                                    "Encountered an unexpected tag while parsing the defaults XML.");
                                                        } else {
                                                            value = xml.getText();
                                                        }
                                                    } else {
                                                        key = xml.getText();
                                                    }
                                                }
                                            }
                                        }
                                    } catch (XmlPullParserException | IOException e) {
                                        // A parse error is logged and does not abort onCreate. Any
                                        // entries read before the error stay in the map and are
                                        // still stored as defaults.
                                        Log.e("FirebaseRemoteConfig",
                                                "Encountered an error while parsing the defaults XML file.", e);
                                    }
                                    ConfigContainer defaults;
                                    try {
                                        if (false) {
                                            throw (JSONException) null;
                                        }
                                        ConfigContainer.Builder builder = ConfigContainer.newBuilder();
                                        // The map of strings becomes the JSON body of a
                                        // ConfigContainer, which is the form the defaults cache
                                        // stores.
                                        builder.builderConfigsJson = new JSONObject(map);
                                        defaults = builder.build();
                                    } catch (JSONException e) {
                                        Log.e("FirebaseRemoteConfig",
                                                "The provided defaults map could not be processed.", e);
                                        Tasks.forResult(null);
                                        return;
                                    }
                                    // The defaults are written to the defaults cache
                                    // asynchronously. onStart later reads them from this cache
                                    // when the activated config lacks a key.
                                    defaultsConfig.defaultConfigsCache.put(defaults)
                                            .onSuccessTask(FirebaseExecutors.directExecutor(), unusedContainer -> Tasks.forResult(null));
                                    // A successful setup returns here, so the missing-view
                                    // exception below is reached only when one of the required
                                    // views was not found.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the resource name of the ID left in missingId, naming the first
        // required view that was missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The adapter is told its data changed so the pages rebind whenever the activity comes
        // back to the foreground.
        RecyclerView.Adapter adapter = this.homeTabViewAdapter;
        if(adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeTabViewAdapter");
            throw null;
        }

        adapter.notifyDataSetChanged();
        AppUpdateManager updateManager = this.appUpdateManager;
        if(updateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }

        // The update info is requested again on every resume, passing a different mode (0) to
        // UpdateListener than the request in onStart (1).
        Task updateInfo = updateManager.getAppUpdateInfo();
        UpdateListener listener = new UpdateListener(this, 0);
        ResultHandler handler = new ResultHandler(1, listener);
        Executor executor = TaskExecutors.MAIN_THREAD;
        updateInfo.addOnSuccessListener(executor, handler);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The ad unit ID comes from a string resource. It is checked for null before the
        // interstitial logic, which runs inside the try below.
        String adUnitId = this.getResources().getString(R.string.ad_intersitial);
        Intrinsics.checkNotNullExpressionValue(adUnitId,"resources.getString(R.string.ad_intersitial)");

        // Load an interstitial once the start counter reaches the remote config interval
        try {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            Intrinsics.checkNotNullExpressionValue(remoteConfig,"getInstance()");
            SharedPreferences preferences = this.getSharedPreferences("IxviRex", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(preferences,"this.context!!.getShared…ferences(\"IxviRex\", 0)");
            // Counts starts since the last interstitial, in "IxviRex" prefs under the same key
            // name as the config parameter.
            long loadCount = preferences.getLong("ad_intertitial_loading_interval",0L);
            // The interval is resolved in three steps: the activated config first, then the
            // defaults cache filled in onCreate, and finally 0 with a warning. A key that is
            // missing or not a long in either container counts as absent.
            ConfigGetParameterHandler reader = remoteConfig.getHandler;
            ConfigCacheClient activatedCache = reader.activatedConfigsCache;
            ConfigContainer activated = activatedCache.getBlocking();
            Long activatedValue;
            if (activated != null) {
                try {
                    activatedValue = activated.configsJson.getLong("ad_intertitial_loading_interval");
                } catch (JSONException e) {
                    activatedValue = null;
                }
            } else {
                activatedValue = null;
            }
            long loadInterval;
            if (activatedValue != null) {
                // Registered config listeners are notified only when the value came from the
                // activated config, not when it came from the defaults.
                reader.callListeners("ad_intertitial_loading_interval", activatedCache.getBlocking());
                loadInterval = activatedValue;
            } else {
                ConfigContainer defaults = reader.defaultConfigsCache.getBlocking();
                Long defaultValue;
                if (defaults != null) {
                    try {
                        defaultValue = defaults.configsJson.getLong("ad_intertitial_loading_interval");
                    } catch (JSONException e) {
                        defaultValue = null;
                    }
                } else {
                    defaultValue = null;
                }
                if (defaultValue != null) {
                    loadInterval = defaultValue;
                } else {
                    Log.w("FirebaseRemoteConfig",
                            String.format("No value of type '%s' exists for parameter key '%s'.", "Long",
                            "ad_intertitial_loading_interval"));
                    loadInterval = 0L;
                }
            }

            // Example: with an interval of 3, starts one to three raise the counter from 0 to 3.
            // The fourth start sees 3 >= 3, resets the counter to 0 and loads an ad. With an
            // interval of 0, every start loads an ad.
            if(loadCount >= loadInterval) {
                SharedPreferences resetPreferences = this.getSharedPreferences("IxviRex", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(resetPreferences,"this.context!!.getShared…ferences(\"IxviRex\", 0)");
                SharedPreferences.Editor editor = resetPreferences.edit();
                editor.putLong("ad_intertitial_loading_interval",0L);
                editor.apply();
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                // InterstitialAdCallback receives the load result for this activity.
                InterstitialAd.load(this, adUnitId, requestBuilder.build(), new InterstitialAdCallback(this));
            }
            else {
                SharedPreferences countPreferences = this.getSharedPreferences("IxviRex", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(countPreferences,"this.context!!.getShared…ferences(\"IxviRex\", 0)");
                // The counter is read again here and incremented by one; apply writes it
                // asynchronously.
                long nextCount = countPreferences.getLong("ad_intertitial_loading_interval",0L) + 1L;
                SharedPreferences updatePreferences = this.getSharedPreferences("IxviRex", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(updatePreferences,"this.context!!.getShared…ferences(\"IxviRex\", 0)");
                SharedPreferences.Editor editor = updatePreferences.edit();
                editor.putLong("ad_intertitial_loading_interval", nextCount);
                editor.apply();
            }
        } catch (Exception e) {
            // Any failure in the ad logic is only printed, so the rest of onStart still runs.
            e.printStackTrace();
        }

        TextView titleView = (AppCompatTextView) this.getBinding().txtTitle;
        SharedPreferences accountPreferences = this.getSharedPreferences("IxviRex", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(accountPreferences,"this.context!!.getShared…ferences(\"IxviRex\", 0)");
        // The title shows the stored account_name and falls back to the app_name string when
        // nothing is stored.
        titleView.setText(accountPreferences.getString("account_name",this.getResources().getString(R.string.app_name)));
        ((AppCompatTextView)this.getBinding().txtTitle).setOnClickListener(new ActivityClickListener(this,0));
        ((FloatingActionButton)this.getBinding().fab).setOnClickListener(new ActivityClickListener(this,1));
        // The update manager is created on every start and replaces the previous instance, which
        // onResume and onDestroy then use.
        AppUpdateManager updateManager = AppUpdateManagerFactory.create(this);
        Intrinsics.checkNotNullExpressionValue(updateManager,"create(this)");
        this.appUpdateManager = updateManager;
        Task updateInfo = updateManager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(updateInfo,"appUpdateManager.appUpdateInfo");
        UpdateListener updateListener = new UpdateListener(this,1);
        ResultHandler resultHandler = new ResultHandler(0, updateListener);
        Executor mainExecutor = TaskExecutors.MAIN_THREAD;
        updateInfo.addOnSuccessListener(mainExecutor, resultHandler);
        Task fetchTask = this.getRemoteConfig().fetchAndActivate();
        ActivityListener fetchListener = new ActivityListener(3, this);
        // The listener is tied to this activity's lifecycle: it is dropped when the activity
        // stops.
        fetchTask.addOnSuccessListener(this, fetchListener);

        Preferences preferences = this.myPreferences;
        if(preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
            throw null;
        }

        // Ask for a monthly expenses limit while none is set
        if(preferences.getExpensesLimit(0.0F) == 0.0F) {
            try {
                BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.DialogStyle);
                // This reuses the account-name layout. Its title, hint and info text are replaced
                // below to ask for an amount.
                dialog.setContentView(R.layout.custom_alert_accoutname);
                TextView titleText = (MyTextView)dialog.findViewById(R.id.txtTitle);
                MyTextView infoText = (MyTextView)dialog.findViewById(R.id.txtMoreInfo);
                MyEditText nameInput = (MyEditText)dialog.findViewById(R.id.edtName);
                View retryButton = (MyButton)dialog.findViewById(R.id.btnRetry);
                View cancelButton = (MyButton)dialog.findViewById(R.id.btnCancel);
                // The dialog is shown before its views are configured. Every view lookup is
                // null-checked, and any failure is caught below.
                dialog.show();
                Intrinsics.checkNotNull(nameInput);
                nameInput.requestFocus();
                Intrinsics.checkNotNull(infoText);
                infoText.setVisibility(View.VISIBLE);
                Intrinsics.checkNotNull(titleText);
                titleText.setText("Expenses Limit?");
                nameInput.setHint("Amount");
                Object[] args = new Object[1];
                Preferences limitPreferences = this.myPreferences;
                if(limitPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myPreferences");
                    throw null;
                }

                // Reads the limit with 5000 as the fallback argument. The %.2f format turns 5000.0
                // into 5000.00 to prefill the field.
                args[0] = limitPreferences.getExpensesLimit(5000.0F);
                String limit = String.format("%.2f", Arrays.copyOf(args, 1));
                Intrinsics.checkNotNullExpressionValue(limit,"format(format, *args)");
                nameInput.setText(limit);
                CharSequence currentText = nameInput.getText();
                Intrinsics.checkNotNull(currentText);
                // Putting the cursor at the end of the prefilled text lets the user extend or
                // delete the amount right away.
                nameInput.setSelection(currentText.length());
                infoText.setText("Set your monthly expenses limit..");
                Intrinsics.checkNotNull(cancelButton);
                // The cancel and save buttons get listeners that are given the dialog, so they can
                // dismiss it. The save listener also gets the input field to read the entered
                // amount.
                cancelButton.setOnClickListener(new ActionClickListener(dialog,1,this));
                Intrinsics.checkNotNull(retryButton);
                retryButton.setOnClickListener(new DialogClickListener(nameInput,this,dialog,0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Schedule the periodic notification work every 15 minutes
        TimeUnit unit = TimeUnit.MINUTES;
        // WorkManager does not allow a periodic interval shorter than 15 minutes, so this is the
        // shortest period it supports.
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(NotificationWorker.class, 15L, unit).build();
        Intrinsics.checkNotNullExpressionValue(request,"Builder(NotificationWork…TES)\n            .build()");
        // A unique name with the KEEP policy means calling this on every start leaves an already
        // scheduled Expenses job and its timing unchanged; only the first call schedules it.
        Intrinsics.checkNotNullExpressionValue(WorkManager.getInstance(this).enqueueUniquePeriodicWork("Expenses", ExistingPeriodicWorkPolicy.KEEP, request),
                "getInstance(this).enqueu…     periodicWorkRequest)");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // Back on any page other than the first returns to page 0; only back on page 0 leaves the
        // activity.
        if (((ViewPager2)this.getBinding().viewPager).getCurrentItem() != 0) {
            ((ViewPager2)this.getBinding().viewPager).setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu,"menu");
        MenuInflater menuInflater = this.getMenuInflater();
        Intrinsics.checkNotNullExpressionValue(menuInflater,"menuInflater");
        // Returning true makes the inflated home menu visible.
        menuInflater.inflate(R.menu.menu_home, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUpdateManager updateManager = this.appUpdateManager;
        if(updateManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }

        // Removes this activity as an install-state listener from the update manager that onStart
        // created.
        updateManager.unregisterListener(this);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item,"item");
        // Opening the settings sheet does not consume the event; the superclass result is still
        // returned.
        if (item.getItemId() == R.id.action_menu_settings) {
            this.showSettingsDialog();
        }

        return super.onOptionsItemSelected(item);
    }
}
