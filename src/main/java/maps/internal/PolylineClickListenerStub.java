/*
 * Delivers polyline clicks for code 1. The incoming binder is resolved to a local PolylineDelegate
 * through queryLocalInterface, or wrapped in a PolylineDelegateProxy. After checkAllRead it is
 * wrapped in a Polyline and passed to the listener's onResult, and an empty success reply follows.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import maps.api.PolylineClickWrapper;
import binder.BaseStub;
import com.google.android.gms.maps.model.Polyline;
import remote.ParcelHelper;
import remote.PolylineDelegate;
import remote.PolylineDelegateProxy;

public abstract class PolylineClickListenerStub extends BaseStub {
    public PolylineClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            return false;
        }
        // A null binder gives a null delegate, which is still wrapped in a Polyline and
        // passed to the listener.
        PolylineDelegate polylineDelegate = null;
        IBinder readStrongBinder = parcel.readStrongBinder();
        if (readStrongBinder == null) {
            polylineDelegate = null;
        } else {
            // A local implementation is used directly when the binder lives in this process;
            // otherwise calls go through the new proxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
            polylineDelegate = queryLocalInterface instanceof PolylineDelegate ? (PolylineDelegate) queryLocalInterface : new PolylineDelegateProxy(readStrongBinder);
        }
        ParcelHelper.checkAllRead(parcel);
        // The cast requires every concrete subclass to be a PolylineClickWrapper.
        PolylineClickWrapper delegateStubG = (PolylineClickWrapper) this;
        Polyline polyline = new Polyline(polylineDelegate);
        delegateStubG.listener.onResult(polyline);
        reply.writeNoException();
        return true;
    }
}
