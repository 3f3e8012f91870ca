package androidx.recyclerview.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A parcelable (a list's saved state) the shrinker kept under this name. Only its parcel form is named in this build (android.support.v4.media.MultiParcelableCreator kind 18, its
 * creator), and that form carries nothing.
 */
public final class p2_2 implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.MultiParcelableCreator(18);

    public p2_2(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
