/*
 * Client-side binder proxy that tags calls on the wrapped IBinder with the map delegate
 * descriptor.
 */
package maps.internal;

import android.os.IBinder;

import binder.BaseProxy;

public final class GoogleMapDelegateProxy extends BaseProxy {
    public GoogleMapDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 4);
    }
}
