package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The farmer who ordered a drone service: photo, phone, plan (its badge image) and city.
 */
@Keep
public final class ExDrownListUser implements Serializable {

    @SerializedName("photo")
    private String photo;

    @SerializedName("phone")
    private String phone;

    @SerializedName("plan")
    private ExDroneListPlan exDroneListPlan;

    @SerializedName("city")
    private ExDroneListCity exDroneListCity;

    public final String getPhoto() {
        return this.photo;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final ExDroneListPlan getExDroneListPlan() {
        return this.exDroneListPlan;
    }

    public final ExDroneListCity getExDroneListCity() {
        return this.exDroneListCity;
    }
}
