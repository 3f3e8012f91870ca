package maps.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import maps.api.MapClickWrapper;
import binder.BaseStub;
import remote.ParcelHelper;

public abstract class MapClickListenerStub extends BaseStub {
    public MapClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener", 4);
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            return false;
        }
        Parcelable.Creator<LatLng> creator = LatLng.CREATOR;
        int token = ParcelHelper.initToken;
        // A leading int of 0 stands for a null LatLng, so onMapClick can receive null.
        // Otherwise the LatLng fields follow inline.
        LatLng latLng = (LatLng) (parcel.readInt() == 0 ? null : creator.createFromParcel(parcel));
        ParcelHelper.checkAllRead(parcel);
        ((MapClickWrapper) this).listener.onMapClick(latLng);
        reply.writeNoException();
        return true;
    }
}
