/*
 * Client-side binder proxy that tags calls on the wrapped IBinder with the map fragment delegate
 * descriptor.
 */
package maps.internal;

import android.os.IBinder;

import binder.BaseProxy;

public final class MapFragmentDelegateProxy extends BaseProxy {
    public MapFragmentDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 4);
    }
}
