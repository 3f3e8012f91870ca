/*
 * Holds one content entry inside a banner: a question and answer, an image, a video link and the
 * id of its banner. Gson fills the fields from their annotated keys, and each getter and setter
 * reads or writes one field.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ExContentService {

    @SerializedName("answer")
    private String answer;

    /**
     * Banner id is a primitive int, so an entry without the key reads 0. The class does not check
     * it against the id of the banner holding it.
     */
    @SerializedName("banner_id")
    private int bannerId;

    @SerializedName("id")
    private int id;

    @SerializedName("image")
    private String image;

    @SerializedName("question")
    private String question;

    @SerializedName("video_url")
    private String videoUrl;

    public final String getAnswer() {
        return this.answer;
    }

    public final int getBannerId() {
        return this.bannerId;
    }

    public final int getId() {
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

    public final void setAnswer(String answer) {
        this.answer = answer;
    }

    public final void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setQuestion(String question) {
        this.question = question;
    }

    public final void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
