/*
 * Client-side binder proxy that tags calls on the wrapped IBinder with the camera update factory
 * delegate descriptor.
 */
package maps.internal;

import android.os.IBinder;

import binder.BaseProxy;

public final class CameraUpdateFactoryDelegateProxy extends BaseProxy {
    public CameraUpdateFactoryDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 4);
    }
}
