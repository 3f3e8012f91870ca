package maps.internal;

import android.os.Parcel;
import android.view.View;

import maps.api.DelegateStubD;
import binder.BaseStub;
import model.MapOverlay;
import remote.MarkerDelegate;
import remote.MarkerDelegateStub;
import remote.ParcelHelper;
import wrap.ObjectHolder;

public abstract class InfoWindowAdapterStub extends BaseStub {
    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        ObjectHolder wrapper;
        // Code 1 asks for the full info window and code 2 for its contents only. Any other code
        // returns false with nothing read.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
            ParcelHelper.checkAllRead(parcel);
            DelegateStubD delegateStubD = (DelegateStubD) this;
            MapOverlay mapOverlay = new MapOverlay(markerDelegate);
            View contentsView = delegateStubD.listener.createInfoContents(mapOverlay);
            wrapper = new ObjectHolder(contentsView);
        } else {
            MarkerDelegate markerDelegate2 = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
            ParcelHelper.checkAllRead(parcel);
            DelegateStubD delegateStubD2 = (DelegateStubD) this;
            MapOverlay mapOverlay2 = new MapOverlay(markerDelegate2);
            View windowView = delegateStubD2.listener.createInfoWindow(mapOverlay2);
            wrapper = new ObjectHolder(windowView);
        }
        reply.writeNoException();
        // The view is wrapped in an ObjectHolder and written as an interface after the
        // no-exception header. A null view is still wrapped.
        ParcelHelper.writeInterface(reply, wrapper);
        return true;
    }
}
