package maps.internal;

import android.os.Parcel;

import java.util.Map;

import maps.api.DelegateStubC;
import binder.BaseStub;
import managers.AdderSource;
import managers.MarkerAdder;
import model.MapOverlay;
import remote.MarkerDelegate;
import remote.MarkerDelegateStub;
import remote.ParcelHelper;

/**
 * Binder stub for info-window long clicks. Only code 1 is handled, and its reply carries no
 * payload.
 */
public abstract class InfoWindowLongClickListenerStub extends BaseStub {
    public InfoWindowLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        // Any other code returns false with nothing read from the parcel.
        if (code != 1) {
            return false;
        }
        MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
        ParcelHelper.checkAllRead(parcel);
        // The cast requires every concrete subclass to be a DelegateStubC.
        DelegateStubC delegateStubC = (DelegateStubC) this;
        MapOverlay mapOverlay = new MapOverlay(markerDelegate);
        // The marker's collection is looked up but not used.
        MarkerAdder markerAdder = (MarkerAdder) ((Map) ((AdderSource) delegateStubC.listener).allObjects).get(mapOverlay);
        reply.writeNoException();
        return true;
    }
}
