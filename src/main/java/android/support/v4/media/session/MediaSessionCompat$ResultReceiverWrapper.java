package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A media session's result receiver, as the media library merged into the app has it. Only its parcel form is named in this build (android.support.v4.media.MultiParcelableCreator kind 5, its
 * creator), and that form carries nothing.
 */
public final class MediaSessionCompat$ResultReceiverWrapper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.MultiParcelableCreator(5);

    public MediaSessionCompat$ResultReceiverWrapper(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
