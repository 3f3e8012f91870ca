/*
 * Describes one product entry parsed by Gson, with every field kept as a nullable string.
 */
package app.cpr

import com.google.gson.annotations.SerializedName

/**
 * Price and quantity arrive as strings, so callers must parse them and handle null or malformed
 * text.
 */
data class CprProductDetails(
    @SerializedName("name")        val name: String? = null,
    @SerializedName("image")       val image: String? = null,
    @SerializedName("price")       val price: String? = null,
    @SerializedName("varient")     val variant: String? = null,
    @SerializedName("product_id")  val productId: String? = null,
    @SerializedName("varient_id")  val variantId: String? = null,
    @SerializedName("qty")         val quantity: String? = null
)
