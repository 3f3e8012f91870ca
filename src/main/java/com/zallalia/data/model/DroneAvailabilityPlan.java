package com.zallalia.data.model;

import androidx.annotation.Keep;

import gi.b_2;

@Keep
public final class DroneAvailabilityPlan
{
    @b_2("provider")
    private DroneAvailabilityProvider droneAvailabilityProvider;

    @b_2("id")
    private int id;
    /**
     * Nothing here enforces minArea <= maxArea. Both read as 0 when unset.
     */
    @b_2("max_area")
    private int maxArea;
    @b_2("min_area")
    private int minArea;
    /**
     * This providerId is held separately from the nested provider's id. This class keeps no link
     * between the two.
     */
    @b_2("provider_id")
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
