package locationapi;

import com.google.android.gms.location.LocationServices;

import services.ServiceApi;

/** The location services' API entry (LocationServices.API), under the name the visit profile screen reads it by. */
public final class LocationApis {
    public static final ServiceApi api = new ServiceApi(LocationServices.API);

    private LocationApis() {
    }
}
