/*
 * Wraps a response whose "order" key Gson maps onto one OrderDroneDetail; getOrderDetail returns
 * null when that key is absent.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class OrderDroneDetailResponse {
    @SerializedName("order")
    private OrderDroneDetail orderDetail;

    public final OrderDroneDetail getOrderDetail() {
        return orderDetail;
    }

    public final void setOrderDetail(OrderDroneDetail orderDetail) {
        this.orderDetail = orderDetail;
    }
}
