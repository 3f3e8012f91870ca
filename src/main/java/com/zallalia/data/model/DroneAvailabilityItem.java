package com.zallalia.data.model;

import androidx.annotation.Keep;

import gi.b_2;

@Keep
public final class DroneAvailabilityItem
{
    /**
     * availableArea and totalArea are independent ints. Nothing here keeps the available area at
     * or below the total.
     */
    @b_2("available_area")
    private int availableArea;

    @b_2("created_at")
    private String createdAt;

    @b_2("plan_id")
    private int planId;

    @b_2("provider_id")
    private int providerId;

    @b_2("total_area")
    private int totalArea;

    @b_2("updated_at")
    private String updatedAt;

    /**
     * This is the only field without a key annotation and the only one with an initializer. It
     * starts as false, so isGrater() returns null only after setGrater(null).
     */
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
