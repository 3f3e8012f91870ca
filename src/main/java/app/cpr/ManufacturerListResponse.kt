package app.cpr

import com.google.gson.annotations.SerializedName

/**
 * The brands for the home page.
 */
data class ManufacturerListResponse(
    @SerializedName("manufacture_list") val manufactureList: List<Manufacturer>? = null
)
