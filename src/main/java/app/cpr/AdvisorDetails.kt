package app.cpr

import com.google.gson.annotations.SerializedName

/**
 * The farmer's crop advisor, whom the farm screen offers to call.
 */
data class AdvisorDetails(
    @SerializedName("name")  val name: String? = null,
    @SerializedName("phone") val phone: String? = null
)
