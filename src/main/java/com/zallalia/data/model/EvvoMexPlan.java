/*
 * A plan record that Gson fills from JSON, with its services nested as a list under
 * "soil_test_plan_service". The getters return the stored objects, so changing the returned list
 * changes the plan itself.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Serializable plan record with no declared serialVersionUID, so the default one changes whenever
 * the fields change. The list in evvoMexPlanService must itself be serializable for the plan to
 * serialize.
 */
@Keep
public final class EvvoMexPlan implements Serializable {

    @SerializedName("description")
    private String description;

    /**
     * id is a nullable Integer, so it is null when the key is missing, unlike the int id in
     * EvvoMexListPlan.
     */
    @SerializedName("id")
    private Integer id;

    /**
     * mrp and price are kept as the Strings received, so any arithmetic on them needs parsing
     * first.
     */
    @SerializedName("mrp")
    private String mrp;

    @SerializedName("name")
    private String name;

    @SerializedName("price")
    private String price;

    /**
     * The list is null when the key is missing, and it can be empty.
     */
    @SerializedName("soil_test_plan_service")
    private List<EvvoMexPlanService> evvoMexPlanService;

    public final String getDescription() {
        return description;
    }

    public final Integer getId() {
        return id;
    }

    public final String getMrp() {
        return mrp;
    }

    public final String getName() {
        return name;
    }

    public final String getPrice() {
        return price;
    }

    public final List<EvvoMexPlanService> getEvvoMexPlanService() {
        return evvoMexPlanService;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    public final void setEvvoMexPlanService(List<EvvoMexPlanService> evvoMexPlanService) {
        this.evvoMexPlanService = evvoMexPlanService;
    }
}
