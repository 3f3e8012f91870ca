package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of news. skip is the offset of the next page.
 */
@Keep
public final class NewsListResponse {

    @SerializedName("news")
    private List<News> news;

    @SerializedName("skip")
    private Integer skip;

    public final List<News> getNews() {
        return this.news;
    }

    public final Integer getSkip() {
        return this.skip;
    }
}
