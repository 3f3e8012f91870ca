package holders;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable the shrinker merged in. Only its parcel form is named in this build (android.support.v4.media.MultiParcelableCreator kind 9, its
 * creator), and that form carries nothing.
 */
public final class ParcelableHolder implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.MultiParcelableCreator(9);

    public ParcelableHolder(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
