/*
 * Receives the camera-idle callback from the maps service and turns the map's camera target into
 * an address for a DorreVikLocationActivity. For transaction code 1, onTransact reads the
 * activity's map camera position and asks Geocoder for one address. From that address it copies
 * the coordinates, the first address line and the postal code into the activity's fields, and it
 * also shows the address line in the header view. Geocoding runs on the calling thread inside the
 * transaction. A failed lookup is only printed, so the reply still reports success.
 */
package maps.internal;

import android.location.Address;
import android.location.Geocoder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.zallalia.ui.dorreVikLoc.DorreVikLocationActivity;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

import maps.api.CampaignFieldHolder;
import maps.api.CameraIdleWrapper;
import binder.BaseProxy;
import binder.BaseStub;
import kotlin.jvm.internal.Intrinsics;
import remote.ParcelHelper;

public abstract class CameraIdleListenerStub extends BaseStub {
    public CameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        // Codes other than 1 are reported as not handled by returning false.
        if (code != 1) {
            return false;
        }
        // The listener's receiver must be a DorreVikLocationActivity, or this cast throws.
        DorreVikLocationActivity dorreVikLocationActivity = (DorreVikLocationActivity) ((CameraIdleWrapper) this).listener.receiver;
        int token = DorreVikLocationActivity.classInitToken;
        Intrinsics.checkNotNullParameter(dorreVikLocationActivity, "this$0");
        // The map must already be set when the camera goes idle, because its camera is read
        // below.
        GoogleMap campaignFieldHolder = dorreVikLocationActivity.map;
        Intrinsics.checkNotNull(campaignFieldHolder);
        CameraPosition cameraPosition;
        cameraPosition = campaignFieldHolder.getCameraPosition();
        LatLng latLng = cameraPosition.target;
        Intrinsics.checkNotNullExpressionValue(latLng, "mGoogleMap!!.cameraPosition.target");
        // Reverse-geocode the camera target and show its address.
        Geocoder geocoder = new Geocoder(dorreVikLocationActivity);
        try {
            // At most one result is requested, and only its first entry is used below.
            List<Address> fromLocation = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (fromLocation != null && fromLocation.size() > 0) {
                // Latitude and longitude are stored as decimal strings, and only when an address
                // was found, so an empty or null result leaves the earlier values in place.
                dorreVikLocationActivity.latitude = String.valueOf(latLng.latitude);
                dorreVikLocationActivity.longitude = String.valueOf(latLng.longitude);
                dorreVikLocationActivity.getBinding().header.setText(fromLocation.get(0).getAddressLine(0));
                dorreVikLocationActivity.address = fromLocation.get(0).getAddressLine(0).toString();
                // A missing postal code leaves the activity's earlier postal code unchanged rather
                // than clearing it.
                if (fromLocation.get(0).getPostalCode() != null) {
                    String postalCode = fromLocation.get(0).getPostalCode();
                    Intrinsics.checkNotNullExpressionValue(postalCode, "addressList[0].postalCode");
                    dorreVikLocationActivity.postalCode = postalCode;
                }
            }
        } catch (IOException e) {
            // An IOException from getFromLocation is printed and swallowed before any field is
            // assigned, so nothing changes in that case.
            e.printStackTrace();
        }
        reply.writeNoException();
        return true;
    }
}
