package com.zallalia.data.model;

import androidx.annotation.Keep;

import gi.b_2;

import java.util.List;

@Keep
public final class GarviLiaListResponse {

    /**
     * The two lists are independent. Nothing here ties calendar entries to farms, and either list
     * may be null.
     */
    @b_2("crop_calender")
    private List<CropCalender> cropCalender;
    @b_2("farm")
    private List<FarmList> farms;

    public final List<CropCalender> getCropCalender() {
        return this.cropCalender;
    }

    public final List<FarmList> getFarms() {
        return this.farms;
    }

    public final void setCropCalender(List<CropCalender> cropCalender) {
        this.cropCalender = cropCalender;
    }

    public final void setFarms(List<FarmList> farms) {
        this.farms = farms;
    }
}
