package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A GeoJSON FeatureCollection: the outline of a farm as the map screens draw it and the add-farm
 * screen sends it.
 */
@Keep
public final class GeoJsonData {

    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    @SerializedName("features")
    private List<FeatureData> features;

    public final String getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }

    public final List<FeatureData> getFeatures() {
        return this.features;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setFeatures(List<FeatureData> features) {
        this.features = features;
    }
}
