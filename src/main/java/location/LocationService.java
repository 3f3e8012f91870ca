package location;

import client.LocationKey;
import feature.LocationRequest;

/** The location service's client: the requests it offers and its binder. */
public interface LocationService extends LocationKey {
    LocationRequest[] getAvailableRequests();

    Object getService();
}
