package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A service line of a plan. It is Serializable because EvvoMexPlan, which holds a list of these,
 * is. evvoMexPlanId is a nullable Integer.
 */
@Keep
public final class EvvoMexPlanService implements Serializable {

    @SerializedName("id")
    private Integer id;

    @SerializedName("service")
    private String service;

    @SerializedName("soil_test_plan_id")
    private Integer evvoMexPlanId;

    public final Integer getId() {
        return id;
    }

    public final String getService() {
        return service;
    }

    public final Integer getEvvoMexPlanId() {
        return evvoMexPlanId;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setService(String service) {
        this.service = service;
    }

    public final void setEvvoMexPlanId(Integer evvoMexPlanId) {
        this.evvoMexPlanId = evvoMexPlanId;
    }
}
