/*
 * Opens a new session on a bound Custom Tabs service through a raw Binder call. newSession wraps
 * the given callback in a CustomTabsCallbackStub and writes the service's interface token and the
 * stub's binder into a request parcel. It then transacts with the proxy's remote binder and reads
 * back an int reply. A nonzero reply yields a MainActivityHelper built from the service, the stub
 * and the component; any other reply, or a RemoteException, yields null.
 */
package app.customtabs;

import app.aidl.CustomTabsService;
import app.aidl.CustomTabsServiceProxy;
import app.aidl.ServiceConstants;
import android.content.ComponentName;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ph;

public final class CustomTabsSessionFactory {
    public final CustomTabsService service;
    public final ComponentName componentName;

    public CustomTabsSessionFactory(CustomTabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }

    public final MainActivityHelper newSession(ph callback) {
        CustomTabsCallbackStub callbackStub = new CustomTabsCallbackStub(callback);
        CustomTabsService customTabsService = service;
        MainActivityHelper mainActivityHelper = null;
        try {
            CustomTabsServiceProxy proxy = (CustomTabsServiceProxy) customTabsService;
            proxy.getClass();
            Parcel parcel1 = Parcel.obtain();
            Parcel parcel2 = Parcel.obtain();
            IBinder iBinder;
            boolean created = false;
            try {
                parcel1.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                parcel1.writeStrongBinder(callbackStub);
                iBinder = proxy.remote;
                if (!iBinder.transact(3, parcel1, parcel2, 0)) {
                    int ignored = ServiceConstants.code;
                }
                // readException rethrows any exception the service wrote into the reply, so the
                // status int is read only after a successful call.
                parcel2.readException();
                int i = parcel2.readInt();
                if (i != 0)
                    created = true;
            } finally {
                // Both parcels come from the shared pool and are returned here even when the
                // transaction or the reply read throws.
                parcel2.recycle();
                parcel1.recycle();
            }
            if (created)
                mainActivityHelper = new MainActivityHelper(customTabsService, callbackStub, componentName);
        } catch (RemoteException remoteException) {
            // No session when the service call fails
        }
        return mainActivityHelper;
    }
}
