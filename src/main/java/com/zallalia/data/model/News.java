package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A news story. Serializable, because the list passes it to the details screen as the "NewsItem"
 * extra. date is "yyyy-MM-dd HH:mm:ss" text that the rows show with the location.
 */
@Keep
public final class News implements Serializable {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    @SerializedName("date")
    private String date;

    @SerializedName("description")
    private String description;

    @SerializedName("source")
    private String source;

    @SerializedName("location")
    private String location;

    @SerializedName("state_name")
    private String stateName;

    @SerializedName("youtube_url")
    private String youtubeUrl;

    @SerializedName("is_favorited")
    private Integer isFavorited;
    @SerializedName("is_bookmarked")
    private Integer isBookmarked;
    @SerializedName("contents")
    private String contents;

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getLocation() {
        return this.location;
    }

    public final String getStateName() {
        return this.stateName;
    }

    public final String getYoutubeUrl() {
        return this.youtubeUrl;
    }

    public final String getContents() {
        return this.contents;
    }

    /** 1 when the signed-in user has marked the story a favourite. */
    public final Integer isFavorited() {
        return this.isFavorited;
    }

    /** 1 when the signed-in user has bookmarked the story. */
    public final Integer isBookmarked() {
        return this.isBookmarked;
    }
}
