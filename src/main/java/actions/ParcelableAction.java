package actions;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable the shrinker merged in. Only its parcel form is named in this build (android.support.v4.media.MultiParcelableCreator kind 15, its
 * creator), and that form carries nothing.
 */
public final class ParcelableAction implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.MultiParcelableCreator(15);

    public ParcelableAction(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
