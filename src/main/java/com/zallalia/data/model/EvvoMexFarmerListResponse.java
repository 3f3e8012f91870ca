/*
 * Gson fills this page of farmer list items from a JSON response, reading skip and total_count as
 * primitive ints and take as a String. The accessors only read and write the fields, with no
 * checks or copies, so the list the getter returns is the stored list itself.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import java.util.List;

@Keep
public final class EvvoMexFarmerListResponse {

    /**
     * skip is a primitive int, so a missing "skip" key leaves it at 0 and can't be told apart from
     * a real 0.
     */
    @SerializedName("skip")
    private int skip;

    /**
     * The list is null when the response has no "soil_test_requests" key.
     */
    @SerializedName("soil_test_requests")
    private List<EvvoMexFarmerItems> evvoMexFarmerItems;

    @SerializedName("take")
    private String take;

    @SerializedName("total_count")
    private int totalCount;

    public final int getSkip() {
        return skip;
    }

    public final List<EvvoMexFarmerItems> getEvvoMexFarmerItems() {
        return evvoMexFarmerItems;
    }

    public final String getTake() {
        return take;
    }

    public final int getTotalCount() {
        return totalCount;
    }

    public final void setSkip(int skip) {
        this.skip = skip;
    }

    public final void setEvvoMexFarmerItems(List<EvvoMexFarmerItems> evvoMexFarmerItems) {
        this.evvoMexFarmerItems = evvoMexFarmerItems;
    }

    public final void setTake(String take) {
        this.take = take;
    }

    public final void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
