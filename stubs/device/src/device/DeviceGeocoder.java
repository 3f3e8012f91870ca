package device;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder, a stand-in for the phone's (which asks a map service): it names every
 * point as the device's place, the setting "device.place" ("locality,state,postal code,country",
 * default "Ahmedabad,Gujarat,380001,India", where the default device.location lies). Robolectric's
 * own geocoder names nothing; the start command and the tests use this one instead.
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        String[] place = System.getProperty("device.place", "Ahmedabad,Gujarat,380001,India").split("\\s*,\\s*", -1);
        Address address = new Address(Locale.getDefault());
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        address.setLocality(place[0]);
        address.setAdminArea(place.length > 1 ? place[1] : null);
        address.setPostalCode(place.length > 2 ? place[2] : null);
        address.setCountryName(place.length > 3 ? place[3] : null);
        address.setAddressLine(0, String.join(", ", place));
        List<Address> found = new ArrayList<>();
        if (maxResults > 0) found.add(address);
        return found;
    }
}
