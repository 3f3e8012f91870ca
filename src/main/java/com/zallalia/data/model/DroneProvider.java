/*
 * Describes one drone service provider inside a providers list: id, name, distance, coordinates
 * and its list of plan rates. Gson sets the fields from the annotated keys, and the getters and
 * setters only read and write them.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class DroneProvider {
    @SerializedName("distance")
    private String distance;

    /**
     * Integer rather than int, so a missing or null id reads back as null instead of 0, and
     * callers unboxing it must check first.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("name")
    private String name;

    /**
     * Null when the key is absent; an empty JSON array gives an empty list.
     */
    @SerializedName("plan_rate")
    private List<ProviderPlanRate> planRate;

    public final String getDistance() {
        return this.distance;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getName() {
        return this.name;
    }

    public final List<ProviderPlanRate> getPlanRate() {
        return this.planRate;
    }

    public final void setDistance(String distance) {
        this.distance = distance;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPlanRate(List<ProviderPlanRate> planRate) {
        this.planRate = planRate;
    }
}
