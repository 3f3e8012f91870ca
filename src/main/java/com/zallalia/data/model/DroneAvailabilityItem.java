/*
 * Holds one drone availability record from JSON, with area counts as primitive ints, timestamps as
 * strings and plan and provider ids, plus an isGrater Boolean that the class exposes for app use.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
@Keep
public final class DroneAvailabilityItem
{
    /**
     * Primitive ints here mean a missing key reads as 0; nothing enforces that available area
     * stays within the total area.
     */
    @SerializedName("available_area")
    private int availableArea;

    /**
     * Creation and update times stay raw strings; nothing here parses or orders them.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("plan_id")
    private int planId;

    @SerializedName("provider_id")
    private int providerId;

    @SerializedName("total_area")
    private int totalArea;

    @SerializedName("updated_at")
    private String updatedAt;

    private Boolean isGrater = false;

    public final int getAvailableArea() {
        return this.availableArea;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final int getPlanId() {
        return this.planId;
    }

    public final int getProviderId() {
        return this.providerId;
    }

    public final int getTotalArea() {
        return this.totalArea;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     * Returns the boxed Boolean; unboxing after setGrater(null) throws.
     */
    public final Boolean isGrater() {
        return this.isGrater;
    }

    public final void setAvailableArea(int availableArea) {
        this.availableArea = availableArea;
    }

    public final void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public final void setGrater(Boolean isGrater) {
        this.isGrater = isGrater;
    }

    public final void setPlanId(int planId) {
        this.planId = planId;
    }

    public final void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public final void setTotalArea(int totalArea) {
        this.totalArea = totalArea;
    }

    public final void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
