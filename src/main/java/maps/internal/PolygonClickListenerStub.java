/*
 * Delivers polygon clicks for code 1. The incoming binder is resolved to a local PolygonDelegate
 * through queryLocalInterface, or wrapped in a PolygonDelegateProxy. After checkAllRead it is
 * wrapped in a Polygon and passed to the listener's onReady, and an empty success reply follows.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import maps.api.PolygonClickWrapper;
import binder.BaseStub;
import com.google.android.gms.maps.model.Polygon;
import remote.ParcelHelper;
import remote.PolygonDelegate;
import remote.PolygonDelegateProxy;

public abstract class PolygonClickListenerStub extends BaseStub {
    public PolygonClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnPolygonClickListener", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            return false;
        }
        PolygonDelegate polygonDelegate = null;
        IBinder readStrongBinder = parcel.readStrongBinder();
        // A null binder gives a null delegate, which is still wrapped in a Polygon and
        // passed to the listener.
        if (readStrongBinder == null) {
            polygonDelegate = null;
        } else {
            // A local implementation is used directly when the binder lives in this process;
            // otherwise calls go through the new proxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
            polygonDelegate = queryLocalInterface instanceof PolygonDelegate ? (PolygonDelegate) queryLocalInterface : new PolygonDelegateProxy(readStrongBinder);
        }
        ParcelHelper.checkAllRead(parcel);
        // The cast requires every concrete subclass to be a PolygonClickWrapper.
        PolygonClickWrapper delegateStubF = (PolygonClickWrapper) this;
        Polygon mapPolygonHolder = new Polygon(polygonDelegate);
        delegateStubF.listener.onReady(mapPolygonHolder);
        reply.writeNoException();
        return true;
    }
}
