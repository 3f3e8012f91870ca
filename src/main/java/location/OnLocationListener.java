package location;

import android.location.Location;

/**
 * Told the device's location when it becomes known or changes (null when it is lost).
 */
public interface OnLocationListener {
    void onLocationChanged(Location location);
}
