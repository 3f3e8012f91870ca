package app.cpr

import com.google.gson.annotations.SerializedName

/**
 * A brand on the home page; a tap lists its products.
 */
data class Manufacturer(
    @SerializedName("id")    val id: Int? = null,
    @SerializedName("name")  val name: String? = null,
    @SerializedName("image") val image: String? = null
)
