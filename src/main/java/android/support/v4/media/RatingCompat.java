package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

/** A rating of a media item: its style and value, as the media library merged into the app has it. */
public final class RatingCompat implements Parcelable {
    public static final Parcelable.Creator CREATOR = new MultiParcelableCreator(3);

    public final int style;
    public final float value;

    public RatingCompat(int style, float value) {
        this.style = style;
        this.value = value;
    }

    @Override
    public int describeContents() {
        return style;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(style);
        dest.writeFloat(value);
    }
}
