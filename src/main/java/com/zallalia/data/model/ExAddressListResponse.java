/*
 * Wraps the "address" array of an address-list response. A missing key leaves the list null, so
 * callers should check it before iterating.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class ExAddressListResponse{

    @SerializedName("address")
    private List<ExAddress> exAddress;

    public final List<ExAddress> getExAddress(){
        return this.exAddress;
    }

    public final void setExAddress(List<ExAddress> exAddress){
        this.exAddress = exAddress;
    }

}
