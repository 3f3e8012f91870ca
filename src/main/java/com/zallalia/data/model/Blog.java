/*
 * Gson record for a blog entry that implements Serializable, so a whole entry can be written with
 * Java serialization. Ids, counts and the favourite flag are boxed Integers and the text fields
 * are Strings, so any getter may return null when the server leaves a key out. Setters store
 * values exactly as given.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public final class Blog implements Serializable {

    @SerializedName("date")
    private String date;

    @SerializedName("description")
    private String description;

    @SerializedName("id")
    private Integer id;

    @SerializedName("image")
    private String image;

    /**
     * A nullable Integer read through isFavorited() and written through setFavorited(); null, 0
     * and other values are left for callers to interpret.
     */
    @SerializedName("is_favorited")
    private Integer isFavorited;

    /**
     * Stored as received; nothing here keeps it in step with is_favorited when the flag is changed
     * through setFavorited.
     */
    @SerializedName("liked_count")
    private Integer likedCount;

    @SerializedName("name")
    private String name;

    @SerializedName("state_name")
    private String stateName;

    @SerializedName("url")
    private String url;

    public final String getDate() {
        return this.date;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final Integer getLikedCount() {
        return this.likedCount;
    }

    public final String getName() {
        return this.name;
    }

    public final String getStateName() {
        return this.stateName;
    }

    public final String getUrl() {
        return this.url;
    }

    public final Integer isFavorited() {
        return this.isFavorited;
    }

    public final void setDate(String str) {
        this.date = str;
    }

    public final void setDescription(String str) {
        this.description = str;
    }

    public final void setFavorited(Integer num) {
        this.isFavorited = num;
    }

    public final void setId(Integer num) {
        this.id = num;
    }

    public final void setImage(String str) {
        this.image = str;
    }

    public final void setLikedCount(Integer num) {
        this.likedCount = num;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setStateName(String str) {
        this.stateName = str;
    }

    public final void setUrl(String str) {
        this.url = str;
    }
}
