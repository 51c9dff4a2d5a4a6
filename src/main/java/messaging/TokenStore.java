/*
 * Keeps a serialized token in a SharedPreferences-backed store, with reads and writes synchronized
 * on the instance. initStore must be called before readToken or writeToken, which otherwise hit a
 * null store.
 */
package messaging;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Pattern;

final public class TokenStore {

    public static WeakReference instanceRef;
    public final Executor executor;
    public final SharedPreferences preferences;
    public prefs.SharedPreferencesStore store;

    public TokenStore(SharedPreferences sharedPreferences, ScheduledExecutorService executor) {
        this.executor = executor;
        this.preferences = sharedPreferences;
    }

    public final synchronized Token readToken() {
        String tokenAsString = store.peek();
        Pattern pattern = Token.pattern;
        Token token = null;
        if (TextUtils.isEmpty(tokenAsString)) {
            return null;
        }
        // A stored token holds two parts separated by '!'.
        String[] split = tokenAsString.split("!", -1);
        if (split.length == 2) {
            token = new Token(split[0], split[1]);
        }
        return token;
    }

    public final synchronized void initStore() {
        store = prefs.SharedPreferencesStore.create(preferences, executor);
    }

    public final synchronized void writeToken(Token refreshToken) {
        store.add(refreshToken.serialized);
    }
}
