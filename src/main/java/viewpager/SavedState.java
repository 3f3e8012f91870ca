/*
 * Holds a pager's saved position and its adapter's saved Parcelable on top of the superclass
 * state, so both survive a round trip through a Parcel.
 */
package viewpager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.p3_2;

/**
 * Saved state of h_2: the position and the adapter's state.
 */
public final class SavedState extends androidx.customview.view.AbsSavedState {
    public int position;
    public Parcelable adapterState;
    public ClassLoader classLoader;

    public SavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // A null loader falls back to this class's loader, which is then kept in classLoader.
        if (loader == null) {
            loader = SavedState.class.getClassLoader();
        }
        position = in.readInt();
        adapterState = in.readParcelable(loader);
        classLoader = loader;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The write order is superstate, position, adapter state, which is the order the Parcel
        // constructor reads back, so the two must change together.
        out.writeParcelable(getSuperState(), flags);
        out.writeInt(position);
        out.writeParcelable(adapterState, flags);
    }

    @Override
    public final String toString() {
        return "FragmentPager.SavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " position=" + position + "}";
    }

    public SavedState(Parcelable superState) {
        super(superState);
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new p3_2(5);
}
