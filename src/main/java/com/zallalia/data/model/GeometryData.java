package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A GeoJSON geometry. For a Polygon, coordinates holds rings of [longitude, latitude] points,
 * the outer ring first.
 */
@Keep
public final class GeometryData {

    @SerializedName("type")
    private String type;

    @SerializedName("coordinates")
    private ArrayList<ArrayList<ArrayList<Double>>> coordinates;

    public final String getType() {
        return this.type;
    }

    public final ArrayList<ArrayList<ArrayList<Double>>> getCoordinates() {
        return this.coordinates;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setCoordinates(ArrayList<ArrayList<ArrayList<Double>>> coordinates) {
        this.coordinates = coordinates;
    }
}
