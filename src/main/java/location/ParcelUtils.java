/*
 * Frames a nullable Parcelable with a leading int. Null is written as 0, otherwise 1 is followed
 * by the object's fields, so both sides must use this pair.
 */
package location;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes and reads an optional parcelable: a leading 0 stands for null. */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }

    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // The flag is read first; any non-zero value hands the rest to creator.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
