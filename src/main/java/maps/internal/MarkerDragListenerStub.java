/*
 * Receives marker drag callbacks on codes 1, 2 and 3, and any other code returns false. The three
 * branches share one pattern. Each reads a single marker binder, converts it with
 * MarkerDelegateStub.asInterface and wraps it in a Marker. It then uses that Marker as a key into
 * the allObjects map of the listener cast to AdderSource. All three then fall through to one
 * shared empty success reply.
 */
package maps.internal;

import android.os.Parcel;

import java.util.Map;

import maps.api.MarkerDragWrapper;
import binder.BaseStub;
import overlays.AdderSource;
import overlays.MarkerAdder;
import com.google.android.gms.maps.model.Marker;
import remote.MarkerDelegate;
import remote.MarkerDelegateStub;
import remote.ParcelHelper;

public abstract class MarkerDragListenerStub extends BaseStub {
    public MarkerDragListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        // Each of the three drag events only looks up the marker's collection.
        if (code != 1) {
            // Code 3 is handled in the innermost block, code 2 in the middle else, and code 1 in
            // the outer else.
            if (code != 2) {
                if (code != 3) {
                    return false;
                }
                MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
                ParcelHelper.checkAllRead(parcel);
                // The cast requires every concrete subclass to be a MarkerDragWrapper, and so does the
                // listener cast to AdderSource.
                MarkerDragWrapper delegateStubA = (MarkerDragWrapper) this;
                Marker mapOverlay = new Marker(markerDelegate);
                MarkerAdder markerAdder = (MarkerAdder) ((Map) ((AdderSource) delegateStubA.listener).allObjects).get(mapOverlay);
            } else {
                MarkerDelegate markerDelegate2 = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
                ParcelHelper.checkAllRead(parcel);
                MarkerDragWrapper delegateStubA2 = (MarkerDragWrapper) this;
                Marker mapOverlay2 = new Marker(markerDelegate2);
                MarkerAdder markerAdder2 = (MarkerAdder) ((Map) ((AdderSource) delegateStubA2.listener).allObjects).get(mapOverlay2);
            }
        } else {
            // The code 1 path repeats the binder-to-Marker steps of codes 2 and 3.
            MarkerDelegate markerDelegate3 = MarkerDelegateStub.asInterface(parcel.readStrongBinder());
            ParcelHelper.checkAllRead(parcel);
            MarkerDragWrapper delegateStubA3 = (MarkerDragWrapper) this;
            Marker mapOverlay3 = new Marker(markerDelegate3);
            MarkerAdder markerAdder3 = (MarkerAdder) ((Map) ((AdderSource) delegateStubA3.listener).allObjects).get(mapOverlay3);
        }
        // Reached by all three handled codes; no result value follows the header.
        reply.writeNoException();
        return true;
    }
}
