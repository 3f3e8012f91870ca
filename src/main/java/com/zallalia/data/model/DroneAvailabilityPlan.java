/*
 * Describes a drone plan read by Gson: its own id, a min and max area, a provider id and the
 * nested provider object.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
@Keep
public final class DroneAvailabilityPlan
{
    /**
     * Nested provider parsed from "provider"; it sits beside the separate providerId field, and
     * this class does not check that the two ids match.
     */
    @SerializedName("provider")
    private DroneAvailabilityProvider droneAvailabilityProvider;

    @SerializedName("id")
    private int id;
    /**
     * Both bounds are primitive ints that default to 0 when absent, and nothing here checks that
     * min is at most max.
     */
    @SerializedName("max_area")
    private int maxArea;
    @SerializedName("min_area")
    private int minArea;
    @SerializedName("provider_id")
    private int providerId;

    public final DroneAvailabilityProvider getDroneAvailabilityProvider() {
        return this.droneAvailabilityProvider;
    }

    public final int getId() {
        return this.id;
    }

    public final int getMaxArea() {
        return this.maxArea;
    }

    public final int getMinArea() {
        return this.minArea;
    }

    public final int getProviderId() {
        return this.providerId;
    }

    public final void setDroneAvailabilityProvider(DroneAvailabilityProvider droneAvailabilityProvider) {
        this.droneAvailabilityProvider = droneAvailabilityProvider;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setMaxArea(int maxArea) {
        this.maxArea = maxArea;
    }

    public final void setMinArea(int minArea) {
        this.minArea = minArea;
    }

    public final void setProviderId(int providerId) {
        this.providerId = providerId;
    }
}
