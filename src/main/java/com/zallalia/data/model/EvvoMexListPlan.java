package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
/**
 * Plan summary held by EvvoMexUser.plan. id is a primitive int, so it reads 0 until set and can
 * never be null.
 */
@Keep
public final class EvvoMexListPlan {

    @SerializedName("id")
    private int id;

    @SerializedName("image")
    private String image;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("name")
    private String name;

    public final int getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getName() {
        return name;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
