package maps.internal;

import android.location.Address;
import android.location.Geocoder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.widget.TextView;

import androidx.fragment.app.RemoteCallException;

import com.zallalia.ui.dorreVikLoc.DorreVikLocationActivity;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.List;

import maps.api.CampaignFieldHolder;
import maps.api.DelegateStubH;
import binder.BaseProxy;
import binder.BaseStub;
import checks.NullChecks;
import remote.ParcelHelper;

public abstract class CameraIdleListenerStub extends BaseStub {
    public CameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            return false;
        }
        // The listener's receiver must be a DorreVikLocationActivity, or this cast throws.
        DorreVikLocationActivity dorreVikLocationActivity = (DorreVikLocationActivity) ((DelegateStubH) this).listener.receiver;
        int token = DorreVikLocationActivity.classInitToken;
        NullChecks.checkParameter(dorreVikLocationActivity, "this$0");
        // mGoogleMap must already be set when the camera goes idle, because its delegate is used
        // below.
        CampaignFieldHolder campaignFieldHolder = dorreVikLocationActivity.mGoogleMap;
        NullChecks.checkValue(campaignFieldHolder);
        CameraPosition cameraPosition;
        // Transaction 1 on the map delegate returns the current camera position.
        try {
            BaseProxy proxy = (GoogleMapDelegateProxy) campaignFieldHolder.delegate;
            Parcel cameraReply = proxy.transactForReply(proxy.obtainData(), 1);
            Parcelable.Creator<CameraPosition> creator = CameraPosition.CREATOR;
            int parcelToken = ParcelHelper.initToken;
            // A leading 0 yields a null position. Reading its target below then throws
            // NullPointerException.
            cameraPosition = (CameraPosition) (cameraReply.readInt() == 0 ? null
                    : creator.createFromParcel(cameraReply));
            cameraReply.recycle();
        } catch (RemoteException e) {
            // The checked RemoteException is rethrown unchecked, so the reply is never written.
            throw new RemoteCallException(e, 6);
        }
        LatLng latLng = cameraPosition.target;
        NullChecks.checkExpression(latLng, "mGoogleMap!!.cameraPosition.target");
        // Reverse-geocode the camera target and show its address.
        Geocoder geocoder = new Geocoder(dorreVikLocationActivity);
        try {
            // At most one address is requested. A null or empty result leaves all selected fields
            // unchanged.
            List<Address> fromLocation = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (fromLocation != null && fromLocation.size() > 0) {
                // Coordinates are stored only when an address is found, so they stay paired with
                // selectedAddress.
                dorreVikLocationActivity.selectedLatitude = String.valueOf(latLng.latitude);
                dorreVikLocationActivity.selectedLongitude = String.valueOf(latLng.longitude);
                ((TextView) dorreVikLocationActivity.getBinding().addressText).setText(fromLocation.get(0).getAddressLine(0));
                dorreVikLocationActivity.selectedAddress = fromLocation.get(0).getAddressLine(0).toString();
                // When the address has no postal code, the previous postalCode is kept.
                if (fromLocation.get(0).getPostalCode() != null) {
                    String postalCode = fromLocation.get(0).getPostalCode();
                    NullChecks.checkExpression(postalCode, "addressList[0].postalCode");
                    dorreVikLocationActivity.postalCode = postalCode;
                }
            }
        } catch (IOException e) {
            // A geocoder I/O failure is only printed, and the transaction still replies with
            // success.
            e.printStackTrace();
        }
        reply.writeNoException();
        return true;
    }
}
