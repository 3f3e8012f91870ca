package remote;

import android.os.IBinder;
import android.os.IInterface;

import binder.BaseProxy;

/** Turns a marker's binder into its delegate: the local one, or a proxy to the map service. */
public final class MarkerDelegateStub {
    private MarkerDelegateStub() {
    }

    public static MarkerDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        return local instanceof MarkerDelegate ? (MarkerDelegate) local : new Proxy(binder);
    }

    private static final class Proxy extends BaseProxy implements MarkerDelegate {
        Proxy(IBinder binder) {
            super(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 4);
        }
    }
}
