/*
 * Holds one content item of a lesson: an image and its title, and a description and its title,
 * linked to its lesson by popLessonId. Gson fills it from JSON, and it crosses Android component
 * boundaries as a Parcelable whose read and write methods mirror each other field by field.
 * PopLesson writes and reads lists of these items by calling the same parcel code.
 */
package com.zallalia.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import app.cpr.PopLessonContentCreator;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PopLessonContent implements Parcelable {
    /**
     * PopLesson passes this creator to createTypedArrayList, so its type must build
     * PopLessonContent instances; Android also looks it up by the name CREATOR.
     */
    public static final PopLessonContentCreator CREATOR = new PopLessonContentCreator(null);
    @SerializedName("id")
    private Integer id;
    @SerializedName("pop_lesson_id")
    private Integer popLessonId;
    @SerializedName("image")
    private String image;
    @SerializedName("image_title")
    private String imageTitle;
    @SerializedName("description")
    private String description;
    @SerializedName("description_title")
    private String descriptionTitle;

    public PopLessonContent() {
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDescriptionTitle() {
        return this.descriptionTitle;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getImageTitle() {
        return this.imageTitle;
    }

    public final Integer getPopLessonId() {
        return this.popLessonId;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setDescriptionTitle(String descriptionTitle) {
        this.descriptionTitle = descriptionTitle;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public final void setPopLessonId(Integer popLessonId) {
        this.popLessonId = popLessonId;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds the item by reading values in exactly the order writeToParcel wrote them: two
     * nullable ints, then four strings.
     */
    public PopLessonContent(Parcel parcel) {
        this();
        Object idValue = parcel.readValue(Integer.TYPE.getClassLoader());
        // Null or non-Integer parcel values become a null id rather than causing a
        // ClassCastException; the same guard follows for popLessonId.
        this.id = idValue instanceof Integer ? (Integer) idValue : null;
        Object popLessonIdValue = parcel.readValue(Integer.TYPE.getClassLoader());
        this.popLessonId = popLessonIdValue instanceof Integer ? (Integer) popLessonIdValue : null;
        // The four strings have no tags in the parcel, so if two reads were swapped the image and
        // title texts would land in the wrong fields without any error.
        this.image = parcel.readString();
        this.imageTitle = parcel.readString();
        this.description = parcel.readString();
        this.descriptionTitle = parcel.readString();
    }

    /**
     * Writes the ids with writeValue, which keeps null, and the texts with writeString, which also
     * keeps null; the flags argument does not change the output.
     */
    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeValue(this.id);
        parcel.writeValue(this.popLessonId);
        parcel.writeString(this.image);
        parcel.writeString(this.imageTitle);
        parcel.writeString(this.description);
        parcel.writeString(this.descriptionTitle);
    }
}
