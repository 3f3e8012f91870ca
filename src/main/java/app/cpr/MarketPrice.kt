package app.cpr

import com.google.gson.annotations.SerializedName

/**
 * Today's market price of a crop near the farmer. modalPrice is rupees as text; priceChange is a
 * whole number with an optional sign, parsed to show a rise or a fall.
 */
data class MarketPrice(
    @SerializedName("commodity")    val commodity: String? = null,
    @SerializedName("district")     val district: String? = null,
    @SerializedName("modal_price")  val modalPrice: String? = null,
    @SerializedName("price_change") val priceChange: String? = null
)
