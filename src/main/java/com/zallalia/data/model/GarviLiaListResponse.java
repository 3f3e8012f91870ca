/*
 * Pairs the crop-calendar entries with the farm list from one Gson-parsed response; each list is
 * null when its key is missing.
 */
package com.zallalia.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import java.util.List;

@Keep
public final class GarviLiaListResponse {

    /**
     * The JSON key keeps the spelling "crop_calender"; changing it breaks parsing.
     */
    @SerializedName("crop_calender")
    private List<CropCalender> cropCalender;
    /**
     * Read from the singular key "farm" although it holds a list.
     */
    @SerializedName("farm")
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
