package entries;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable the shrinker merged in. Only its parcel form is named in this build (android.support.v4.media.MultiParcelableCreator kind 25, its
 * creator), and that form carries nothing.
 */
public final class ParcelableItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.MultiParcelableCreator(25);

    public ParcelableItem(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
