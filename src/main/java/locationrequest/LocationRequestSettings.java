/*
 * Holds a last-location request's settings in final fields and writes them to a Parcel in a fixed
 * order: long, int, int flag, then string.
 */
package locationrequest;

import android.os.Parcel;
import android.os.Parcelable;

/** What a last-location request asks for: its maximum age, granularity, and who asks. */
public final class LocationRequestSettings implements Parcelable {
    public final long maxAgeMillis;
    public final int granularity;
    public final boolean bypass;
    public final String moduleId;
    public final Object impersonation;

    public LocationRequestSettings(long maxAgeMillis, int granularity, boolean bypass, String moduleId, Object impersonation) {
        this.maxAgeMillis = maxAgeMillis;
        this.granularity = granularity;
        this.bypass = bypass;
        this.moduleId = moduleId;
        this.impersonation = impersonation;
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(maxAgeMillis);
        dest.writeInt(granularity);
        // The boolean travels as an int, 1 for true and 0 for false; a reader must follow the same
        // order of fields.
        dest.writeInt(bypass ? 1 : 0);
        dest.writeString(moduleId);
    }
}
