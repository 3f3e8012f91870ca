package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Page of soil test requests. skip is a nullable Integer, unlike the int skip in
 * EvvoMexFarmerListResponse, so it needs a null check before unboxing.
 */
@Keep
public final class EvvoMexRequestListResponse {

    @SerializedName("skip")
    private Integer skip;

    @SerializedName("soil_test_requests")
    private List<EvvoMexRequest> evvoMexRequests;

    public final Integer getSkip() {
        return skip;
    }

    public final List<EvvoMexRequest> getEvvoMexRequests() {
        return evvoMexRequests;
    }

    public final void setSkip(Integer skip) {
        this.skip = skip;
    }

    public final void setEvvoMexRequests(List<EvvoMexRequest> evvoMexRequests) {
        this.evvoMexRequests = evvoMexRequests;
    }
}
