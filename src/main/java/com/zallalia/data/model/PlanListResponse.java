/*
 * Gson wrapper binding the "plans" array to a list of Plan; a missing key yields null, and an
 * empty array yields an empty list.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class PlanListResponse {

    @SerializedName("plans")
    private List<Plan> plans;

    public final List<Plan> getPlans() {
        return this.plans;
    }

    public final void setPlans(List<Plan> plans) {
        this.plans = plans;
    }
}
