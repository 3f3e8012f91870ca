/*
 * Forwards marker clicks to the wrapped listener and returns its verdict. For code 1 the marker
 * binder becomes a Marker, onMarkerClick is called, and its boolean result is sent back.
 */
package maps.internal;

import android.os.Parcel;

import maps.api.MarkerClickStub;
import binder.BaseStub;
import com.google.android.gms.maps.model.Marker;
import remote.MarkerDelegate;
import remote.MarkerDelegateStub;
import remote.ParcelHelper;

public abstract class MarkerClickListenerStub extends BaseStub {
    public MarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            return false;
        }
        MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
        ParcelHelper.checkAllRead(parcel);
        MarkerClickStub markerClickStub = (MarkerClickStub) this;
        Marker mapOverlay = new Marker(markerDelegate);
        // The boolean goes back as an int after the no-exception header: 1 when the listener
        // returned true, 0 when it returned false.
        int handled = 0;
        if (markerClickStub.listener.onMarkerClick(mapOverlay)) {
            handled = 1;
        }
        reply.writeNoException();
        reply.writeInt(handled);
        return true;
    }
}
