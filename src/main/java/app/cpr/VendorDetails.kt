package app.cpr

import com.google.gson.annotations.SerializedName

/**
 * The vendor that serves the farm, shown by name and phone on the farm screen.
 */
data class VendorDetails(
    @SerializedName("name")  val name: String? = null,
    @SerializedName("phone") val phone: String? = null
)
