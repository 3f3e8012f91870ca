/*
 * Pairs a nullable id with a price held as text, decoded by Gson; the price needs parsing before
 * any arithmetic.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ProviderPlanRate {
    @SerializedName("id")
    private Integer id;
    @SerializedName("price")
    private String price;

    public final Integer getId() {
        return this.id;
    }

    public final String getPrice() {
        return this.price;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final void setPrice(String price) {
        this.price = price;
    }
}
