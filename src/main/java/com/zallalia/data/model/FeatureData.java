/*
 * A GeoJSON feature that code can build as well as read, since it has setters; Gson writes it out
 * the same way, by serialized name. geometry holds the shape and properties its attributes; in
 * GeoJSON, type is the string Feature.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A GeoJSON Feature: one shape with its properties.
 */
@Keep
public final class FeatureData {

    @SerializedName("type")
    private String type;

    /**
     * A feature with a null id is written without the key, because Gson skips null fields by
     * default.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("properties")
    private PropertiesData properties;

    @SerializedName("geometry")
    private GeometryData geometry;

    public final String getType() {
        return this.type;
    }

    public final Integer getId() {
        return this.id;
    }

    public final PropertiesData getProperties() {
        return this.properties;
    }

    public final GeometryData getGeometry() {
        return this.geometry;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setProperties(PropertiesData properties) {
        this.properties = properties;
    }

    public final void setGeometry(GeometryData geometry) {
        this.geometry = geometry;
    }
}
