package remote;

import android.os.IBinder;

import binder.BaseProxy;

/** Client-side proxy for a polyline drawn by the map service. */
public final class PolylineDelegateProxy extends BaseProxy implements PolylineDelegate {
    public PolylineDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 4);
    }
}
