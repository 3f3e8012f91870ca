/*
 * Wraps the response's "order" key so Gson can parse the body and expose the nested OrderDetail,
 * which is null when that key is absent.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class OrderDetailResponse {

    @SerializedName("order")
    private OrderDetail orderDetail;

    public final OrderDetail getOrderDetail() {
        return orderDetail;
    }

    public final void setOrderDetail(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }
}
