/*
 * Gson fills this holder with banners as a list of lists, plus plans, states and labs. The
 * accessors only store and return the lists, with no copies, checks or defaults, so any getter
 * returns null when its key is missing.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Uses the same annotation keys as EvvoMexPlansResponse, but maps them onto the Ex types and onto
 * plain Lists instead of ArrayLists.
 */
@Keep
public final class SoilTextServiceListResponse {

    /**
     * The JSON must hold an array of arrays under "banner" for this field to fill.
     */
    @SerializedName("banner")
    private List<? extends List<ExBannerService>> exbannerService;

    @SerializedName("soil_test_plans")
    private List<ExEvvoMexPlanList> exsoilTestPlans;

    @SerializedName("soil_test_states")
    private List<ExEvvoMexState> exsoilTestStates;

    /**
     * The key is matched letter for letter, so it must stay spelled as in the JSON.
     */
    @SerializedName("soli_test_labs")
    private List<ExSoliTestLab> exsoliTestLabs;

    /**
     * The raw List cast drops the wildcard and returns the same object, unchecked and not copied.
     */
    public final List<List<ExBannerService>> getExbannerService() {
        return (List<List<ExBannerService>>) (List) exbannerService;
    }

    public final List<ExEvvoMexPlanList> getExsoilTestPlans() {
        return exsoilTestPlans;
    }

    public final List<ExEvvoMexState> getExsoilTestStates() {
        return exsoilTestStates;
    }

    public final List<ExSoliTestLab> getExsoliTestLabs() {
        return exsoliTestLabs;
    }

    public final void setExbannerService(List<? extends List<ExBannerService>> exbannerService) {
        this.exbannerService = exbannerService;
    }

    public final void setExsoilTestPlans(List<ExEvvoMexPlanList> exsoilTestPlans) {
        this.exsoilTestPlans = exsoilTestPlans;
    }

    public final void setExsoilTestStates(List<ExEvvoMexState> exsoilTestStates) {
        this.exsoilTestStates = exsoilTestStates;
    }

    public final void setExsoliTestLabs(List<ExSoliTestLab> exsoliTestLabs) {
        this.exsoliTestLabs = exsoliTestLabs;
    }
}
