/*
 * One batch of comments from "community_comments", plus the server's "continue" value.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class CommunityCommentsResponse {

    @SerializedName("community_comments")
    private List<CommunityComments> communityComments;

    @SerializedName("continue")
    private Integer continueId;

    public final List<CommunityComments> getCommunityComments() {
        return this.communityComments;
    }

    public final Integer getContinueId() {
        return this.continueId;
    }

    public final void setCommunityComments(List<CommunityComments> list) {
        this.communityComments = list;
    }

    public final void setContinueId(Integer num) {
        this.continueId = num;
    }
}
