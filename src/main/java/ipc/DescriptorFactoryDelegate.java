package ipc;

import android.os.IBinder;

import binder.BaseProxy;

/** Client-side proxy for the map service's marker icon factory. */
public final class DescriptorFactoryDelegate extends BaseProxy {
    public DescriptorFactoryDelegate(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 4);
    }
}
