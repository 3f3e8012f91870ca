/*
 * Carries two ints and a Bundle through a Parcel in the safe-parcel format: writeToParcel wraps
 * the three fields in one object header under ids 1, 2 and 3.
 */
package bundles;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Two numbers and a bundle, sent as a field-tagged block (ids 1, 2 and 3; read by a_2 kind 27). */
public final class BundleInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new android.support.v4.media.MultiParcelableCreator(27);

    public final int first;
    public final int second;
    public final Bundle bundle;

    public BundleInfo(int first, int second, Bundle bundle) {
        this.first = first;
        this.second = second;
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The returned start position lets finishObjectHeader fill in the block's length, so every
        // field write must sit between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, first);
        SafeParcelWriter.writeInt(dest, 2, second);
        // With false, a null bundle writes no field 3 at all.
        SafeParcelWriter.writeBundle(dest, 3, bundle, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
