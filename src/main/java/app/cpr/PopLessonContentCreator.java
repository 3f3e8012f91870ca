/*
 * Parcelable.Creator that turns a Parcel back into PopLessonContent, leaving the field reading to
 * the model's Parcel constructor, and allocates typed arrays for Android's array unmarshalling.
 */
package app.cpr;

import android.os.Parcel;
import android.os.Parcelable;

import com.zallalia.data.model.PopLessonContent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PopLessonContentCreator implements Parcelable.Creator {
    private PopLessonContentCreator() {
    }

    public PopLessonContentCreator(DefaultConstructorMarker defaultConstructorMarker) {
        // The marker argument is never read; it only selects this public entry point.
        this();
    }

    @Override // android.os.Parcelable.Creator
    public PopLessonContent createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new PopLessonContent(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public PopLessonContent[] newArray(int i) {
        return new PopLessonContent[i];
    }
}
