/*
 * Handles the ground-overlay click callback from the maps service. For code 1 it reads one binder
 * and resolves it to a local GroundOverlayDelegate when one exists in this process, or to a new
 * GroundOverlayDelegateProxy otherwise. After the parcel check it wraps the delegate in a
 * GroundOverlay and uses that as a key into the listener's object map. The reply carries only the
 * no-exception header.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.Map;

import maps.api.GroundOverlayClickWrapper;
import binder.BaseStub;
import overlays.CircleAdder;
import com.google.android.gms.maps.model.GroundOverlay;
import remote.GroundOverlayDelegate;
import remote.GroundOverlayDelegateProxy;
import remote.ParcelHelper;

public abstract class GroundOverlayClickListenerStub extends BaseStub {
    public GroundOverlayClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            return false;
        }
        // A null binder gives a null delegate, which is still wrapped in a GroundOverlay.
        GroundOverlayDelegate overlayDelegate = null;
        IBinder readStrongBinder = parcel.readStrongBinder();
        if (readStrongBinder == null) {
            overlayDelegate = null;
        } else {
            // queryLocalInterface returns the in-process implementation when the binder belongs to
            // this process, so no proxy is needed then; a remote binder gets a new proxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IGroundOverlayDelegate");
            overlayDelegate = queryLocalInterface instanceof GroundOverlayDelegate ? (GroundOverlayDelegate) queryLocalInterface : new GroundOverlayDelegateProxy(readStrongBinder);
        }
        // Called once the single argument is read and before the listener is touched.
        ParcelHelper.checkAllRead(parcel);
        // The cast requires every concrete subclass to be a GroundOverlayClickWrapper.
        GroundOverlayClickWrapper delegateStubE = (GroundOverlayClickWrapper) this;
        GroundOverlay circle = new GroundOverlay(overlayDelegate);
        // The overlay's collection is looked up but not used.
        CircleAdder circleAdder = (CircleAdder) ((Map) delegateStubE.listener.allObjects).get(circle);
        reply.writeNoException();
        return true;
    }
}
