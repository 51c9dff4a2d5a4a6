/*
 * Builds a TokenRegistrar on each call, first taking the process-wide TokenStore or creating one
 * when none is still reachable, so every registrar made while a store is held shares it.
 */
package messaging;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class IidStoreCallable implements Callable {
    public final Context context;
    public final ScheduledExecutorService executor;
    public final FirebaseMessaging messaging;
    public final common.Dependency registrar;
    public final support.ContentBindingWrapper heartBeat;

    public IidStoreCallable(Context context, common.Dependency dependency, support.ContentBindingWrapper heartbeatInfo, FirebaseMessaging messaging, ScheduledThreadPoolExecutor executor) {
        this.context = context;
        this.executor = executor;
        this.messaging = messaging;
        this.registrar = dependency;
        this.heartBeat = heartbeatInfo;
    }

    @Override
    public Object call() throws Exception {
        TokenStore tokenStore;
        // Locking on the class makes the check and the creation atomic, so two concurrent calls
        // cannot each create a store; the weak reference lets an unused store be collected and
        // recreated on a later call.
        synchronized (TokenStore.class) {
            WeakReference weakReference = TokenStore.instanceRef;
            tokenStore = weakReference != null ? (TokenStore) weakReference.get() : null;
            if (tokenStore == null) {
                tokenStore = new TokenStore(context.getSharedPreferences("com.google.android.gms.appid", 0), executor);
                // initStore must run before the store is published, because readToken and
                // writeToken use the store field it sets.
                tokenStore.initStore();
                TokenStore.instanceRef = new WeakReference(tokenStore);
            }
        }
        return new TokenRegistrar(messaging, registrar, tokenStore, heartBeat, context, executor);
    }
}
