/*
 * Serializable media entry of a community post, linked to it through community_id; media is a
 * string, while type and is_url are nullable Integers.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public final class CommunityContents implements Serializable {

    @SerializedName("community_id")
    private Integer communityId;

    @SerializedName("id")
    private Integer id;

    /**
     * Read through isUrl() and written through setUrl(Integer); despite the setter's name, it
     * changes only is_url, not media.
     */
    @SerializedName("is_url")
    private Integer isUrl;

    /**
     * Stored exactly as received; no URL or format check happens here.
     */
    @SerializedName("media")
    private String media;

    @SerializedName("type")
    private Integer type;

    public final Integer getCommunityId() {
        return this.communityId;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getMedia() {
        return this.media;
    }

    public final Integer getType() {
        return this.type;
    }

    public final Integer isUrl() {
        return this.isUrl;
    }

    public final void setCommunityId(Integer num) {
        this.communityId = num;
    }

    public final void setId(Integer num) {
        this.id = num;
    }

    public final void setMedia(String str) {
        this.media = str;
    }

    public final void setType(Integer num) {
        this.type = num;
    }

    public final void setUrl(Integer num) {
        this.isUrl = num;
    }
}
