/*
 * Gson binds an order-list payload here, filling a list of OrdersList objects from "orders" and an
 * Integer from "skip".
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class OrderListResponse {

    @SerializedName("orders")
    private List<OrdersList> orders;

    /**
     * Boxed, so an absent "skip" key leaves null, not 0.
     */
    @SerializedName("skip")
    private Integer skip;

    public final List<OrdersList> getOrders() {
        return this.orders;
    }

    public final Integer getSkip() {
        return this.skip;
    }

    public final void setOrders(List<OrdersList> orders) {
        this.orders = orders;
    }

    public final void setSkip(Integer skip) {
        this.skip = skip;
    }
}
