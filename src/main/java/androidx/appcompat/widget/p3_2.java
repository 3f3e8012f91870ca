package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The parcel creator that the shrinker moved here, shared by saved states; kind 5 makes the pager's
 * viewpager.SavedState, read with the loader given (or the class's own).
 */
public final class p3_2 implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public p3_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        return new viewpager.SavedState(in, loader);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new viewpager.SavedState(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new viewpager.SavedState[size];
    }
}
