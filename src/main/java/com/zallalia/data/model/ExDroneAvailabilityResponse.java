/*
 * Holds a drone availability answer: a list of available items, their count, the chosen plan and
 * the plan's largest area. Gson sets the fields from their keys, and the getters and setters add
 * nothing.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class ExDroneAvailabilityResponse {

    @SerializedName("items")
    private List<DroneAvailabilityItem> droneAvailabilityItem;

    /**
     * items_count is sent separately from the items list, and nothing here keeps it equal to the
     * list's size, so use size() when iterating.
     */
    @SerializedName("items_count")
    private int itemsCount;

    @SerializedName("plan")
    private DroneAvailabilityPlan droneAvailabilityPlan;

    /**
     * An int, so a fractional area in the JSON would fail to parse into it.
     */
    @SerializedName("plan_max_area")
    private int planMaxArea;

    public final List<DroneAvailabilityItem> getDroneAvailabilityItem() {
        return this.droneAvailabilityItem;
    }

    public final DroneAvailabilityPlan getDroneAvailabilityPlan() {
        return this.droneAvailabilityPlan;
    }

    public final int getItemsCount() {
        return this.itemsCount;
    }

    public final int getPlanMaxArea() {
        return this.planMaxArea;
    }

    public final void setDroneAvailabilityItem(List<DroneAvailabilityItem> droneAvailabilityItem) {
        this.droneAvailabilityItem = droneAvailabilityItem;
    }

    public final void setDroneAvailabilityPlan(DroneAvailabilityPlan droneAvailabilityPlan) {
        this.droneAvailabilityPlan = droneAvailabilityPlan;
    }

    public final void setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
    }

    public final void setPlanMaxArea(int planMaxArea) {
        this.planMaxArea = planMaxArea;
    }
}
