/*
 * Receives the info-window click callback. For code 1 it turns the marker binder into a Marker
 * through MarkerDelegateStub.asInterface, uses that Marker as a key into the listener's allObjects
 * map, and writes an empty success reply.
 */
package maps.internal;

import android.os.Parcel;

import java.util.Map;

import maps.api.InfoWindowClickWrapper;
import binder.BaseStub;
import overlays.MarkerAdder;
import com.google.android.gms.maps.model.Marker;
import remote.MarkerDelegate;
import remote.MarkerDelegateStub;
import remote.ParcelHelper;

public abstract class InfoWindowClickListenerStub extends BaseStub {
    public InfoWindowClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowClickListener", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            return false;
        }
        // Only one strong binder is read, and checkAllRead runs before any listener access.
        MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
        ParcelHelper.checkAllRead(parcel);
        // The cast requires every concrete subclass to be an InfoWindowClickWrapper.
        InfoWindowClickWrapper delegateStubB = (InfoWindowClickWrapper) this;
        Marker mapOverlay = new Marker(markerDelegate);
        // The marker's collection is looked up but not used.
        MarkerAdder markerAdder = (MarkerAdder) ((Map) delegateStubB.listener.allObjects).get(mapOverlay);
        reply.writeNoException();
        return true;
    }
}
