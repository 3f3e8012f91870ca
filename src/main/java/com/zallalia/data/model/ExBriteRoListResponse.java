/*
 * Holds one page of orders from a list response: the orders themselves plus the paging values
 * skip, take and total_count as the server sent them.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class ExBriteRoListResponse{

    @SerializedName("orders")
    private List<ExBriteRoList> exBriteRoList;

    public final List<ExBriteRoList> getExBriteRoList(){
        return this.exBriteRoList;
    }

    public final void setExBriteRoList(List<ExBriteRoList> exBriteRoList){

        this.exBriteRoList = exBriteRoList;
    }

    @SerializedName("skip")
    private int skip;

    public final int getSkip(){
        return this.skip;
    }

    public final void setSkip(int skip){

        this.skip = skip;
    }

    /**
     * take is a String while skip and total_count are ints, so page arithmetic must parse take
     * first.
     */
    @SerializedName("take")
    private String take;

    public final String getTake(){
        return this.take;
    }

    public final void setTake(String take){

        this.take = take;
    }

    @SerializedName("total_count")
    private int totalCount;

    public final int getTotalCount(){
        return this.totalCount;
    }

    public final void setTotalCount(int totalCount){

        this.totalCount = totalCount;
    }

}
