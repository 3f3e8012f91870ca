/*
 * Holds a Gson-parsed response whose "content_category" key carries a list of ContentCategory
 * entries, read and replaced through a single getter and setter pair.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import java.util.List;

@Keep
public final class ContentCategoryResponse
{

    /**
     * Stays null when the JSON lacks this key, so callers must check for null before iterating.
     */
    @SerializedName("content_category")
    private List<ContentCategory> contentCategory;

    public final List<ContentCategory> getContentCategory() {
        return this.contentCategory;
    }

    public final void setContentCategory(List<ContentCategory> contentCategory) {
        this.contentCategory = contentCategory;
    }
}
