/*
 * Rebuilds PopLesson objects from a Parcel for Android's Parcelable mechanism; a null parcel makes
 * the Kotlin check throw before the model constructor reads anything.
 */
package app.cpr;

import android.os.Parcel;
import android.os.Parcelable;

import com.zallalia.data.model.PopLesson;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PopLessonCreator implements Parcelable.Creator {
    private PopLessonCreator() {
    }

    public PopLessonCreator(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override // android.os.Parcelable.Creator
    public PopLesson createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new PopLesson(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public PopLesson[] newArray(int i) {
        // Elements start as null; the caller fills them.
        return new PopLesson[i];
    }
}
