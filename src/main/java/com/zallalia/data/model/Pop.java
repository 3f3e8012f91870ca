/*
 * Gson model for one pop record. It holds a plain id, name and description, a list of PopImages
 * under "images", a list of PopLesson under "lessons", and an integer favourite flag.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public final class Pop {

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private Integer id;

    @SerializedName("images")
    private List<PopImages> images;

    /**
     * Favourite state is a boxed Integer, so it can be null as well as any number; isFavorited
     * returns it unchanged.
     */
    @SerializedName("is_favorited")
    private Integer isFavorited;

    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList, and the getter hands
     * out that same mutable list.
     */
    @SerializedName("lessons")
    private ArrayList<PopLesson> lessons;

    @SerializedName("name")
    private String name;

    public final String getDescription() {
        return this.description;
    }

    public final Integer getId() {
        return this.id;
    }

    public final List<PopImages> getImages() {
        return this.images;
    }

    public final ArrayList<PopLesson> getLessons() {
        return this.lessons;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer isFavorited() {
        return this.isFavorited;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    /**
     * Named without the "is" prefix; JSON binding uses the field annotation, not this name.
     */
    public final void setFavorited(Integer isFavorited) {
        this.isFavorited = isFavorited;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setImages(List<PopImages> images) {
        this.images = images;
    }

    public final void setLessons(ArrayList<PopLesson> lessons) {
        this.lessons = lessons;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
