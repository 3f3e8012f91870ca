package app.cpr;

import android.os.Parcel;
import android.os.Parcelable;

import com.zallalia.data.model.EvvoMexState;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creator for EvvoMexState; the parcel is checked first, then handed whole to the model
 * constructor.
 */
public final class EvvoMexStateCreator implements Parcelable.Creator {
    private EvvoMexStateCreator() {
    }

    public EvvoMexStateCreator(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override // android.os.Parcelable.Creator
    public EvvoMexState createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new EvvoMexState(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public EvvoMexState[] newArray(int i) {
        // Elements start null; a negative size throws NegativeArraySizeException.
        return new EvvoMexState[i];
    }
}
