/*
 * Gson record for a community post: the author's id, name, designation and image, the post text
 * and date, favourite, pinned and show_cap values, a comment count, and a nested list of
 * CommunityContents media entries. It implements Serializable, as CommunityContents does, so a
 * whole post with its media list can go through Java serialization.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public final class Community implements Serializable {

    /**
     * Arrives as a String, not a number, so callers must parse it before counting; a missing key
     * leaves it null.
     */
    @SerializedName("comments_count")
    private String commentsCount;

    /**
     * Entries keep the order of the JSON array; the list is null when the key is absent.
     */
    @SerializedName("contents")
    private List<CommunityContents> contents;

    @SerializedName("date")
    private String date;

    @SerializedName("id")
    private Integer id;

    /**
     * Both this flag and is_pinned are nullable Integers exposed through isFavorited() and
     * isPinned() and their setters; no boolean conversion happens here.
     */
    @SerializedName("is_favorited")
    private Integer isFavorited;

    @SerializedName("is_pinned")
    private Integer isPinned;

    @SerializedName("post")
    private String post;

    @SerializedName("show_cap")
    private Integer showCap;

    @SerializedName("user_designation")
    private String userDesignation;

    @SerializedName("user_id")
    private Integer userId;

    @SerializedName("user_name")
    private String userName;

    /**
     * Bound to the JSON key "image", not to a key that matches the field name: renaming the field
     * keeps the mapping, but changing the annotation breaks it.
     */
    @SerializedName("image")
    private String userProfileImage;

    public final String getCommentsCount() {
        return this.commentsCount;
    }

    public final List<CommunityContents> getContents() {
        return this.contents;
    }

    public final String getDate() {
        return this.date;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getPost() {
        return this.post;
    }

    public final Integer getShowCap() {
        return this.showCap;
    }

    public final String getUserDesignation() {
        return this.userDesignation;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final String getUserProfileImage() {
        return this.userProfileImage;
    }

    public final Integer isFavorited() {
        return this.isFavorited;
    }

    public final Integer isPinned() {
        return this.isPinned;
    }

    public final void setCommentsCount(String str) {
        this.commentsCount = str;
    }

    public final void setContents(List<CommunityContents> list) {
        this.contents = list;
    }

    public final void setDate(String str) {
        this.date = str;
    }

    public final void setFavorited(Integer num) {
        this.isFavorited = num;
    }

    public final void setId(Integer num) {
        this.id = num;
    }

    public final void setPinned(Integer num) {
        this.isPinned = num;
    }

    public final void setPost(String str) {
        this.post = str;
    }

    public final void setShowCap(Integer num) {
        this.showCap = num;
    }

    public final void setUserDesignation(String str) {
        this.userDesignation = str;
    }

    public final void setUserId(Integer num) {
        this.userId = num;
    }

    public final void setUserName(String str) {
        this.userName = str;
    }

    public final void setUserProfileImage(String str) {
        this.userProfileImage = str;
    }
}
