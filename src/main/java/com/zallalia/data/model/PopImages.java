/*
 * Gson model for one image entry, holding the image string and an Integer read from "pop_id", both
 * nullable.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class PopImages {

    @SerializedName("image")
    private String image;

    /**
     * Nothing here checks that popId matches the id of the Pop whose list holds this entry.
     */
    @SerializedName("pop_id")
    private Integer popId;

    public final String getImage() {
        return this.image;
    }

    public final Integer getPopId() {
        return this.popId;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setPopId(Integer popId) {
        this.popId = popId;
    }
}
