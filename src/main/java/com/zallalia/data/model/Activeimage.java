/*
 * Gson record for one image entry of a product. Ids, ranking, type and the active flag arrive as
 * primitive ints, while timestamps, path and URL stay plain strings; no setter parses or checks
 * its value.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class Activeimage {

    /**
     * Kept as the server's text with no date parsing, so format problems appear only where callers
     * parse it.
     */
    @SerializedName("created_at")
    private String createdAt;

    /**
     * The primitive int fields (id, is_active, product_id, ranking, type) read 0 when the JSON
     * leaves them out, so 0 cannot be told apart from a missing key.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("is_active")
    private int isActive;

    @SerializedName("path")
    private String path;

    @SerializedName("product_id")
    private int productId;

    @SerializedName("ranking")
    private int ranking;

    @SerializedName("type")
    private int type;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("url")
    private String url;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final int getId() {
        return this.id;
    }

    public final String getPath() {
        return this.path;
    }

    public final int getProductId() {
        return this.productId;
    }

    public final int getRanking() {
        return this.ranking;
    }

    public final int getType() {
        return this.type;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getUrl() {
        return this.url;
    }

    /**
     * Returns the raw int from "is_active", not a boolean, so callers decide which values count as
     * active.
     */
    public final int isActive() {
        return this.isActive;
    }

    public final void setActive(int i) {
        this.isActive = i;
    }

    public final void setCreatedAt(String str) {
        this.createdAt = str;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setPath(String str) {
        this.path = str;
    }

    public final void setProductId(int i) {
        this.productId = i;
    }

    public final void setRanking(int i) {
        this.ranking = i;
    }

    public final void setType(int i) {
        this.type = i;
    }

    public final void setUpdatedAt(String str) {
        this.updatedAt = str;
    }

    public final void setUrl(String str) {
        this.url = str;
    }
}
