/*
 * Describes one lesson, with an id, a parent id, a name and an ordered list of content items,
 * decoded from JSON by Gson and passed between Android components as a Parcelable. writeToParcel
 * writes the four fields in a fixed order, and the Parcel constructor reads them back in that same
 * order; nested items are written and read through PopLessonContent's own parcel code.
 */
package com.zallalia.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.cpr.PopLessonCreator;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class PopLesson implements Parcelable {
    /**
     * Android finds this creator by the exact field name CREATOR when it rebuilds the object from
     * a Parcel, so the field must stay public, static and named this way.
     */
    public static final PopLessonCreator CREATOR = new PopLessonCreator(null);
    @SerializedName("id")
    private Integer id;
    @SerializedName("pop_id")
    private Integer popId;
    @SerializedName("name")
    private String name;
    @SerializedName("contents")
    private List<PopLessonContent> contents;

    public PopLesson() {
    }

    public final List<PopLessonContent> getContents() {
        return this.contents;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getPopId() {
        return this.popId;
    }

    public final void setContents(List<PopLessonContent> contents) {
        this.contents = contents;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPopId(Integer popId) {
        this.popId = popId;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Reads positionally, so its steps must match writeToParcel one for one; reordering either
     * side would put the popId into id and so on, with no error raised.
     */
    public PopLesson(Parcel parcel) {
        this();
        Object idValue = parcel.readValue(Integer.TYPE.getClassLoader());
        // writeValue records a null as a null marker, so readValue returns null; the instanceof
        // check turns that, or any non-Integer value, into a null id instead of throwing on a
        // cast.
        this.id = idValue instanceof Integer ? (Integer) idValue : null;
        Object popIdValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.popId = popIdValue instanceof Integer ? (Integer) popIdValue : null;
        this.name = parcel.readString();
        // A null list written by writeTypedList comes back as null, and an empty list comes back
        // empty, so callers must still check for null.
        this.contents = parcel.createTypedArrayList(PopLessonContent.CREATOR);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.id);
        parcel.writeValue(this.popId);
        parcel.writeString(this.name);
        parcel.writeTypedList(this.contents);
    }
}
