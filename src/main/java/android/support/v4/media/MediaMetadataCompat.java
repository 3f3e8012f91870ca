package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A media item's metadata, as the media library merged into the app has it. Only its parcel form is named in this build (android.support.v4.media.MultiParcelableCreator kind 2, its
 * creator), and that form carries nothing.
 */
public final class MediaMetadataCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.MultiParcelableCreator(2);

    public MediaMetadataCompat(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
