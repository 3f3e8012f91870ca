/*
 * Answers the info-window adapter calls by asking the wrapped listener for a view for a marker.
 * Code 1 asks getInfoWindow for the whole window, and code 2 asks getInfoContents for only its
 * contents. Both read one marker binder, wrap it in a Marker, and send the returned View back
 * inside an ObjectWrapper. Other codes return false.
 */
package maps.internal;

import android.os.Parcel;
import android.view.View;

import maps.api.InfoWindowAdapterWrapper;
import binder.BaseStub;
import com.google.android.gms.maps.model.Marker;
import remote.MarkerDelegate;
import remote.MarkerDelegateStub;
import remote.ParcelHelper;
import wrappers.ObjectWrapper;

public abstract class InfoWindowAdapterStub extends BaseStub {
    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        ObjectWrapper wrapper;
        // The branches are nested in reverse: the inner block handles code 2 and the outer else
        // handles code 1.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            // asInterface turns the incoming binder into a MarkerDelegate before the Marker is
            // built.
            MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
            ParcelHelper.checkAllRead(parcel);
            InfoWindowAdapterWrapper delegateStubD = (InfoWindowAdapterWrapper) this;
            Marker mapOverlay = new Marker(markerDelegate);
            View contentsView = delegateStubD.listener.getInfoContents(mapOverlay);
            wrapper = new ObjectWrapper(contentsView);
        } else {
            MarkerDelegate markerDelegate2 = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
            ParcelHelper.checkAllRead(parcel);
            InfoWindowAdapterWrapper delegateStubD2 = (InfoWindowAdapterWrapper) this;
            Marker mapOverlay2 = new Marker(markerDelegate2);
            View windowView = delegateStubD2.listener.getInfoWindow(mapOverlay2);
            wrapper = new ObjectWrapper(windowView);
        }
        reply.writeNoException();
        // The view is wrapped in an ObjectWrapper and written as an interface after the
        // no-exception header. A null view is still wrapped.
        ParcelHelper.writeInterface(reply, wrapper);
        return true;
    }
}
