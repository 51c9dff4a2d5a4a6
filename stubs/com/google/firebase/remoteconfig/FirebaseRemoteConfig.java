package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * Stand-in for FirebaseRemoteConfig without a server: a fetch completes at once with nothing new,
 * so values come from R.xml.remote_config_defaults.
 */
public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public final Context context;
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    /**
     * The activated cache is never filled here, so getString always falls back to the defaults; in
     * Firebase it holds the fetched and activated values.
     */
    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler(new ConfigCacheClient(), defaultConfigsCache);

    FirebaseRemoteConfig(Context context) {
        this.context = context;
        // Defaults are read from a fixed resource when the object is made; Firebase loads them
        // only when setDefaultsAsync is called.
        defaultConfigsCache.put(readDefaults(context));
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    /** The activated value, else the default, else "". */
    public final String getString(String key) {
        for (ConfigCacheClient cache : new ConfigCacheClient[]{getHandler.activatedConfigsCache, getHandler.defaultConfigsCache}) {
            ConfigContainer container = cache.getBlocking();
            if (container != null && container.configsJson.has(key)) {
                return container.configsJson.optString(key);
            }
        }
        return "";
    }

    /** Without a server the settings change nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return Tasks.forResult(null);
    }

    /** FALSE: no newer values were activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    // <defaultsMap><entry><key>K</key><value>V</value></entry>...</defaultsMap>
    private static ConfigContainer readDefaults(Context context) {
        ConfigContainer.Builder builder = ConfigContainer.newBuilder();
        try {
            XmlResourceParser xml = context.getResources().getXml(R.xml.remote_config_defaults);
            String tag = null;
            String key = null;
            String value = null;
            for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = xml.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = xml.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = xml.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(xml.getName())) {
                        if (key != null && value != null) {
                            builder.builderConfigsJson.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (XmlPullParserException | IOException | JSONException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        return builder.build();
    }
}
