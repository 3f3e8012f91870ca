package remote;

import android.os.IBinder;

import binder.BaseProxy;

/** Client-side proxy for a ground overlay drawn by the map service. */
public final class GroundOverlayDelegateProxy extends BaseProxy implements GroundOverlayDelegate {
    public GroundOverlayDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate", 4);
    }
}
