package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A media session's queue item, as the media library merged into the app has it. Only its parcel form is named in this build (android.support.v4.media.MultiParcelableCreator kind 4, its
 * creator), and that form carries nothing.
 */
public final class MediaSessionCompat$QueueItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.MultiParcelableCreator(4);

    public MediaSessionCompat$QueueItem(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
