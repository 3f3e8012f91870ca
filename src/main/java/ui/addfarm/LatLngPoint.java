/*
 * Holds an immutable latitude and longitude pair that is Serializable, so a list of points can go
 * into a Bundle, as MarkAreaClickListener does for its result. equals compares both coordinates
 * with Double.compare, and hashCode mixes the same doubleToLongBits values, so the two agree.
 */
package ui.addfarm;

import app.util2.AppUtils;

import java.io.Serializable;

public final class LatLngPoint implements Serializable {
    public final double lat;
    public final double lng;

    public LatLngPoint(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public final String toString() {
        return AppUtils.appendDoubleString(new StringBuilder("LatLngList(lat=").append(this.lat).append(", lng="), this.lng, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatLngPoint)) {
            return false;
        }
        LatLngPoint latLngPoint = (LatLngPoint) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.lat, latLngPoint.lat) != 0) {
            return false;
        }
        return Double.compare(this.lng, latLngPoint.lng) == 0;
    }

    @Override
    public final int hashCode() {
        long latBits = Double.doubleToLongBits(this.lat);
        long lngBits = Double.doubleToLongBits(this.lng);
        return ((int) (latBits ^ (latBits >>> 32))) * 31 + ((int) (lngBits ^ (lngBits >>> 32)));
    }
}
