package app.cpr

import com.google.gson.annotations.SerializedName

/**
 * The farmer's crops for the home page.
 */
data class MyCropsResponse(
    @SerializedName("my_crops") val myCrops: List<MyCrop>? = null
)
