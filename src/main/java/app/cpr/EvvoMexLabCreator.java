package app.cpr;

import android.os.Parcel;
import android.os.Parcelable;

import com.zallalia.data.model.EvvoMexLab;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds EvvoMexLab from a Parcel; the reading order lives in the model's Parcel constructor.
 */
public final class EvvoMexLabCreator implements Parcelable.Creator {
    private EvvoMexLabCreator() {
    }

    public EvvoMexLabCreator(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override // android.os.Parcelable.Creator
    public EvvoMexLab createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new EvvoMexLab(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public EvvoMexLab[] newArray(int i) {
        // Every slot starts null; a negative size throws NegativeArraySizeException.
        return new EvvoMexLab[i];
    }
}
