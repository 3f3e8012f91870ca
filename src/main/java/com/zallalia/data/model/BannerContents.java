/*
 * Gson record for one banner item: a question and answer pair with an optional image and video
 * link, tied to a banner by banner_id. It implements Serializable, so an item can be written whole
 * through Java serialization. Every field is boxed or a String and stays null when its key is
 * missing.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Keep
public final class BannerContents implements Serializable {

    @SerializedName("answer")
    private String answer;

    /**
     * Copied from "banner_id" as given; nothing here checks it against the banner list that holds
     * this item.
     */
    @SerializedName("banner_id")
    private Integer bannerId;

    @SerializedName("id")
    private Integer id;

    @SerializedName("image")
    private String image;

    @SerializedName("question")
    private String question;

    @SerializedName("video_url")
    private String videoUrl;

    public final String getAnswer() {
        return this.answer;
    }

    public final Integer getBannerId() {
        return this.bannerId;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setAnswer(String str) {
        this.answer = str;
    }

    public final void setBannerId(Integer num) {
        this.bannerId = num;
    }

    public final void setId(Integer num) {
        this.id = num;
    }

    public final void setImage(String str) {
        this.image = str;
    }

    public final void setQuestion(String str) {
        this.question = str;
    }

    public final void setVideoUrl(String str) {
        this.videoUrl = str;
    }
}
