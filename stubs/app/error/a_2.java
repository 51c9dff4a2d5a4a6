package app.error;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.ixvirex.money.budget.wallet.manager.finance.tracker.R;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.concurrent.Executor;

import builders.ConfigSnapshotBuilder;
import configstore.ConfigCache;
import configstore.ConfigReader;
import configstore.ConfigSnapshot;
import executors.DirectExecutor;
import startup.AppInitializer;

/** Stand-in: the shrunk FirebaseRemoteConfig (c = getInstance, d = getString); no server, so values come from R.xml.remote_config_defaults. */
public class a_2 {
    private static a_2 instance;

    public final Context context;
    public final Executor executor = DirectExecutor.INSTANCE;
    public final ConfigCache defaultsCache = new ConfigCache();
    public final ConfigReader reader = new ConfigReader(new ConfigCache(), defaultsCache);

    a_2(Context context) {
        this.context = context;
        defaultsCache.put(readDefaults(context));
    }

    public static synchronized a_2 c() {
        if (instance == null) {
            instance = new ConnectionAware(AppInitializer.context());
        }
        return instance;
    }

    /** The activated value, else the default, else "". */
    public final String d(String key) {
        for (ConfigCache cache : new ConfigCache[]{reader.activatedCache, reader.defaultsCache}) {
            ConfigSnapshot snapshot = cache.current();
            if (snapshot != null && snapshot.configs.has(key)) {
                return snapshot.configs.optString(key);
            }
        }
        return "";
    }

    // <defaultsMap><entry><key>K</key><value>V</value></entry>...</defaultsMap>
    private static ConfigSnapshot readDefaults(Context context) {
        ConfigSnapshotBuilder builder = ConfigSnapshot.builder();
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
                            builder.configs.put(key, value);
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
