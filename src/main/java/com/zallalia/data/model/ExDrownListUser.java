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

    /** The farmer's name and phone code, as the drone service form shows them. */
    @SerializedName("name")
    private String name;

    @SerializedName("phone_code")
    private String phoneCode;

    public final String getName() {
        return this.name;
    }

    public final String getPhoneCode() {
        return this.phoneCode;
    }
}
