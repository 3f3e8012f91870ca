/*
 * One batch of community posts from "community", with the "continue" value from the same reply.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class CommunityListResponse {

    @SerializedName("community")
    private List<Community> community;

    @SerializedName("continue")
    private Integer continueId;

    public final List<Community> getCommunity() {
        return this.community;
    }

    public final Integer getContinueId() {
        return this.continueId;
    }

    public final void setCommunity(List<Community> list) {
        this.community = list;
    }

    public final void setContinueId(Integer num) {
        this.continueId = num;
    }
}
