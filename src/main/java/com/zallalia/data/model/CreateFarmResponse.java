/*
 * Carries the result of a create-farm call as a farm id and an amount, bound by Gson and
 * Serializable so Java serialization can move it whole.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

@Keep
public final class CreateFarmResponse implements Serializable
{
    /**
     * Held as text, so any arithmetic needs the caller to parse it first.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("farm_id")
    private Integer farmId;

    public final String getAmount() {
        return this.amount;
    }

    public final Integer getFarmId() {
        return this.farmId;
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setFarmId(Integer farmId) {
        this.farmId = farmId;
    }
}
