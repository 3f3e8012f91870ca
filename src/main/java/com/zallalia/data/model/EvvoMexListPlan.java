package com.zallalia.data.model;

import androidx.annotation.Keep;

import gi.b_2;

/**
 * Plan summary held by EvvoMexUser.plan. id is a primitive int, so it reads 0 until set and can
 * never be null.
 */
@Keep
public final class EvvoMexListPlan {

    @b_2("id")
    private int id;

    @b_2("image")
    private String image;

    @b_2("image_url")
    private String imageUrl;

    @b_2("name")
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
