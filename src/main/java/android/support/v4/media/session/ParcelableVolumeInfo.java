package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A media session's volume, as the media library merged into the app has it. Only its parcel form is named in this build (android.support.v4.media.MultiParcelableCreator kind 7, its
 * creator), and that form carries nothing.
 */
public final class ParcelableVolumeInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.MultiParcelableCreator(7);

    public ParcelableVolumeInfo(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
