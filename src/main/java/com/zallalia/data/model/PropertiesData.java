/*
 * Gson fills name from a Feature's properties object, and the setter lets code replace it after
 * parsing.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The properties of a GeoJSON Feature.
 */
@Keep
public final class PropertiesData {

    @SerializedName("name")
    private String name;

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
