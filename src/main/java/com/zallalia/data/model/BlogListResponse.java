/*
 * One page of blog entries from the "blog" key, together with the server's "skip" value.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class BlogListResponse {

    @SerializedName("blog")
    private List<Blog> blog;

    /**
     * A nullable Integer; a reply without "skip" leaves it null, and unboxing it for arithmetic
     * would then throw.
     */
    @SerializedName("skip")
    private Integer skip;

    public final List<Blog> getBlog() {
        return this.blog;
    }

    public final Integer getSkip() {
        return this.skip;
    }

    public final void setBlog(List<Blog> list) {
        this.blog = list;
    }

    public final void setSkip(Integer num) {
        this.skip = num;
    }
}
