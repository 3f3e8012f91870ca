package app.cpr

import com.google.gson.annotations.SerializedName
import com.zallalia.data.model.CropCalender

/**
 * One of the farmer's crops on the home page. userFarmId is 0 while the crop has no farm (no
 * sowing date yet); cropCalender holds the crop's coming activities and is empty when it has none.
 * selected is not read from the server: the home page marks the crop on show.
 */
data class MyCrop(
    @SerializedName("id")            val id: Int? = null,
    @SerializedName("crop_id")       val cropId: Int? = null,
    @SerializedName("name")          val name: String? = null,
    @SerializedName("crop_name")     val cropName: String? = null,
    @SerializedName("image")         val image: String? = null,
    @SerializedName("enable_meta")   val enableMeta: Int? = null,
    @SerializedName("user_farm_id")  val userFarmId: Int? = null,
    @SerializedName("user_crop_id")  val userCropId: Int? = null,
    @SerializedName("market_price")  val marketPrice: MarketPrice? = null,
    @SerializedName("crop_calender") val cropCalender: List<CropCalender> = emptyList()
) {
    @Transient
    var selected: Boolean = false
}
