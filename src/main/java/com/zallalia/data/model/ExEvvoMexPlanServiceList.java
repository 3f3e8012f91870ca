package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * A service that a soil test plan includes.
 */
@Keep
public final class ExEvvoMexPlanServiceList {

    @SerializedName("service")
    private String service;

    public final String getService() {
        return this.service;
    }
}
