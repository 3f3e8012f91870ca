/*
 * Gson record for one comment on a community post: the text, author, the commenter's name and
 * designation, creation time, id and a show_cap value. Unlike Community, it does not implement
 * Serializable, so comments cannot go through Java serialization the way posts can.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class CommunityComments {

    /**
     * "author" and "user_name" are separate keys, and both are kept; this class neither merges
     * them nor prefers either.
     */
    @SerializedName("author")
    private String author;

    @SerializedName("comment")
    private String comment;

    /**
     * The raw timestamp text from created_at, with no parsing.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("id")
    private Integer id;

    /**
     * The same kind of nullable show_cap Integer that Community carries for posts.
     */
    @SerializedName("show_cap")
    private Integer showCap;

    @SerializedName("user_designation")
    private String userDesignation;

    @SerializedName("user_name")
    private String userName;

    public final String getAuthor() {
        return this.author;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final Integer getId() {
        return this.id;
    }

    public final Integer getShowCap() {
        return this.showCap;
    }

    public final String getUserDesignation() {
        return this.userDesignation;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setAuthor(String str) {
        this.author = str;
    }

    public final void setComment(String str) {
        this.comment = str;
    }

    public final void setCreatedAt(String str) {
        this.createdAt = str;
    }

    public final void setId(Integer num) {
        this.id = num;
    }

    public final void setShowCap(Integer num) {
        this.showCap = num;
    }

    public final void setUserDesignation(String str) {
        this.userDesignation = str;
    }

    public final void setUserName(String str) {
        this.userName = str;
    }
}
