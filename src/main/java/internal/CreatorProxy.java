/*
 * Makes binder calls to the map service's creator and wraps each returned binder in a typed proxy.
 * Each getter gets a data parcel from BaseProxy, sends a numbered transaction and reads one strong
 * binder from the reply. It then recycles the reply and returns null when the service sent back no
 * binder.
 */
package internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BaseProxy;
import ipc.DescriptorFactoryDelegate;
import maps.internal.CameraUpdateFactoryDelegateProxy;
import maps.internal.MapFragmentDelegateProxy;
import remote.ParcelHelper;
import wrappers.ObjectWrapper;

/** Client-side proxy for the map service's creator, which hands out the other delegates. */
public final class CreatorProxy extends BaseProxy {
    public CreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICreator", 4);
    }

    public MapFragmentDelegateProxy newMapFragmentDelegate(ObjectWrapper activity) throws RemoteException {
        Parcel data = obtainData();
        // The wrapped activity is written as a binder and is the call's only argument; the two
        // getters below send an empty data parcel.
        ParcelHelper.writeBinder(data, activity);
        Parcel reply = transactForReply(data, 2);
        IBinder binder = reply.readStrongBinder();
        // The reply is recycled only after the binder has been read from it, because a recycled
        // parcel must not be read again.
        reply.recycle();
        // A null binder gives a null proxy rather than a proxy with nothing behind it, so callers
        // must check for null.
        return binder == null ? null : new MapFragmentDelegateProxy(binder);
    }

    public CameraUpdateFactoryDelegateProxy getCameraUpdateFactory() throws RemoteException {
        Parcel reply = transactForReply(obtainData(), 4);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new CameraUpdateFactoryDelegateProxy(binder);
    }

    public DescriptorFactoryDelegate getDescriptorFactory() throws RemoteException {
        Parcel reply = transactForReply(obtainData(), 5);
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        return binder == null ? null : new DescriptorFactoryDelegate(binder);
    }
}
