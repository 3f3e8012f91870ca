/*
 * Gson fills both private fields by their serialized names; there are no setters, so nothing else
 * writes them after parsing.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A crop a drone order sprays.
 */
@Keep
public final class DroneCrops {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }
}
