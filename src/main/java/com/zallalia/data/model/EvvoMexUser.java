/*
 * A user summary that Gson fills from JSON, with a nested plan object beside a separate planId. id
 * and planId are primitive ints, so a missing key leaves 0, and 0 can't be told apart from a real
 * 0.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
@Keep
public final class EvvoMexUser {

    @SerializedName("id")
    private int id;

    @SerializedName("image")
    private String image;

    @SerializedName("name")
    private String name;

    @SerializedName("photo")
    private String photo;

    /**
     * plan is null when the JSON has no "plan" object.
     */
    @SerializedName("plan")
    private EvvoMexListPlan plan;

    /**
     * planId and plan.id are read from different keys, and nothing here keeps them equal.
     */
    @SerializedName("plan_id")
    private int planId;

    public final int getId() {
        return id;
    }

    public final String getImage() {
        return image;
    }

    public final String getName() {
        return name;
    }

    public final String getPhoto() {
        return photo;
    }

    public final EvvoMexListPlan getPlan() {
        return plan;
    }

    public final int getPlanId() {
        return planId;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhoto(String photo) {
        this.photo = photo;
    }

    public final void setPlan(EvvoMexListPlan plan) {
        this.plan = plan;
    }

    public final void setPlanId(int planId) {
        this.planId = planId;
    }
}
