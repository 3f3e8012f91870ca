/*
 * Delivers the map-ready callback. For code 1 it reads a binder for the map delegate and reuses a
 * local GoogleMapDelegateProxy when queryLocalInterface returns one, or builds a new proxy
 * otherwise. It wraps the result in a GoogleMap and hands it to the listener's onMapReady. A null
 * binder leaves the proxy null, and a GoogleMap is still built from it.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.maps.GoogleMap;
import maps.api.CameraStub;
import binder.BaseStub;
import remote.ParcelHelper;

public abstract class MapReadyCallbackStub extends BaseStub {
    public MapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            return false;
        }
        GoogleMapDelegateProxy googleMapDelegateProxy = null;
        IBinder readStrongBinder = parcel.readStrongBinder();
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            googleMapDelegateProxy = queryLocalInterface instanceof GoogleMapDelegateProxy ? (GoogleMapDelegateProxy) queryLocalInterface : new GoogleMapDelegateProxy(readStrongBinder);
        }
        ParcelHelper.checkAllRead(parcel);
        CameraStub cameraStub = (CameraStub) this;
        GoogleMap campaignFieldHolder = new GoogleMap(googleMapDelegateProxy);
        // The listener runs before the reply is written, so it finishes inside the transaction.
        cameraStub.listener.onMapReady(campaignFieldHolder);
        reply.writeNoException();
        return true;
    }
}
