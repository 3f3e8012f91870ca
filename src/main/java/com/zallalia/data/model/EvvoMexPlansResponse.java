/*
 * Gson fills this holder for one response with four groups: banners, labs, plans and states. Labs
 * and states are held as ArrayLists of the Parcelable types, while plans is a plain List.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

@Keep
public final class EvvoMexPlansResponse {

    /**
     * Each banner entry is itself a list, so the JSON must hold an array of arrays.
     */
    @SerializedName("banner")
    private List<? extends List<HomePageBannerItem>> evvoMexBanner;

    /**
     * Gson matches this key letter for letter, so it must stay spelled exactly as in the JSON.
     * SoilTextServiceListResponse reads the same key.
     */
    @SerializedName("soli_test_labs")
    private ArrayList<EvvoMexLab> evvoMexLabs;

    @SerializedName("soil_test_plans")
    private List<EvvoMexPlan> evvoMexPlans;

    @SerializedName("soil_test_states")
    private ArrayList<EvvoMexState> evvoMexStates;

    /**
     * The cast through the raw List drops the wildcard so callers get
     * List<List<HomePageBannerItem>>. It is an unchecked cast of the same object, not a copy.
     */
    public final List<List<HomePageBannerItem>> getEvvoMexBanner() {
        return (List<List<HomePageBannerItem>>) (List) evvoMexBanner;
    }

    public final ArrayList<EvvoMexLab> getEvvoMexLabs() {
        return evvoMexLabs;
    }

    public final List<EvvoMexPlan> getEvvoMexPlans() {
        return evvoMexPlans;
    }

    public final ArrayList<EvvoMexState> getEvvoMexStates() {
        return evvoMexStates;
    }

    public final void setEvvoMexBanner(List<? extends List<HomePageBannerItem>> evvoMexBanner) {
        this.evvoMexBanner = evvoMexBanner;
    }

    public final void setEvvoMexLabs(ArrayList<EvvoMexLab> evvoMexLabs) {
        this.evvoMexLabs = evvoMexLabs;
    }

    public final void setEvvoMexPlans(List<EvvoMexPlan> evvoMexPlans) {
        this.evvoMexPlans = evvoMexPlans;
    }

    public final void setEvvoMexStates(ArrayList<EvvoMexState> evvoMexStates) {
        this.evvoMexStates = evvoMexStates;
    }
}
