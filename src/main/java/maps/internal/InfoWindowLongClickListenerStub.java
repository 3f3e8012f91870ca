/*
 * Receives the info-window long-click callback. For code 1 it turns the marker binder into a
 * Marker and uses it as a key into the allObjects map, which it reaches through the listener cast
 * to AdderSource. An empty success reply follows.
 */
package maps.internal;

import android.os.Parcel;

import java.util.Map;

import maps.api.InfoWindowLongClickWrapper;
import binder.BaseStub;
import overlays.AdderSource;
import overlays.MarkerAdder;
import com.google.android.gms.maps.model.Marker;
import remote.MarkerDelegate;
import remote.MarkerDelegateStub;
import remote.ParcelHelper;

public abstract class InfoWindowLongClickListenerStub extends BaseStub {
    public InfoWindowLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            return false;
        }
        MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
        ParcelHelper.checkAllRead(parcel);
        // The cast requires every concrete subclass to be an InfoWindowLongClickWrapper.
        InfoWindowLongClickWrapper delegateStubC = (InfoWindowLongClickWrapper) this;
        Marker mapOverlay = new Marker(markerDelegate);
        // The marker's collection is looked up but not used.
        MarkerAdder markerAdder = (MarkerAdder) ((Map) ((AdderSource) delegateStubC.listener).allObjects).get(mapOverlay);
        reply.writeNoException();
        return true;
    }
}
