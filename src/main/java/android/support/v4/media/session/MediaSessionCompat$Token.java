package android.support.v4.media.session;

import android.os.Parcel;
import android.os.Parcelable;

/** A media session's token: the framework's own token it wraps (read by android.support.v4.media.MultiParcelableCreator kind 6). */
public final class MediaSessionCompat$Token implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.MultiParcelableCreator(6);

    public final Object inner;

    public MediaSessionCompat$Token(Object inner) {
        this.inner = inner;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable((Parcelable) inner, flags);
    }
}
