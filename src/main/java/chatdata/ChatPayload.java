package chatdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chat payload the shrinker merged in. Only its parcel form is named in this build (android.support.v4.media.MultiParcelableCreator kind 21, its
 * creator), and that form carries nothing.
 */
public final class ChatPayload implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.MultiParcelableCreator(21);

    public ChatPayload(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
