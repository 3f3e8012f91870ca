package chatdata;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A chat record the shrinker merged in. Only its parcel form is named in this build (android.support.v4.media.MultiParcelableCreator kind 20, its
 * creator), and that form carries nothing.
 */
public final class ChatRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.MultiParcelableCreator(20);

    public ChatRecord(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
