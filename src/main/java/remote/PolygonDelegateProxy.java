package remote;

import android.os.IBinder;

import binder.BaseProxy;

/** Client-side proxy for a polygon drawn by the map service. */
public final class PolygonDelegateProxy extends BaseProxy implements PolygonDelegate {
    public PolygonDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IPolygonDelegate", 4);
    }
}
