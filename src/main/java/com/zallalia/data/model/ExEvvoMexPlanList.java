/*
 * Gson fills this read-only plan by serialized name, and the getters only return the fields, so
 * any key missing from the JSON reads as null. mrp and price arrive as text, so a caller parses
 * them before comparing or adding prices.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A soil test plan, as the executive's soil test page lists it, with the services it includes.
 */
@Keep
public final class ExEvvoMexPlanList {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("mrp")
    private String mrp;

    @SerializedName("price")
    private String price;

    /**
     * The JSON key soil_test_plan_service maps to a differently spelled field; renaming the field
     * keeps the mapping, but editing the annotation breaks it.
     */
    @SerializedName("soil_test_plan_service")
    private List<ExEvvoMexPlanServiceList> exsoilTestPlanService;

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getMrp() {
        return this.mrp;
    }

    public final String getPrice() {
        return this.price;
    }

    public final List<ExEvvoMexPlanServiceList> getExsoilTestPlanService() {
        return this.exsoilTestPlanService;
    }
}
