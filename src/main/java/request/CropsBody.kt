package request

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

/**
 * The body of setCropsNew, sent as JSON: the user's session fields and the crops picked at
 * sign-up, each an object {"crop_id": id, "acer": area}.
 */
data class CropsBody(
    @SerializedName("device_type") val deviceType: String? = null,
    @SerializedName("device_id")   val deviceId: String? = null,
    @SerializedName("user_id")     val userId: String? = null,
    @SerializedName("user_token")  val userToken: String? = null,
    @SerializedName("crops")       val crops: JsonArray? = null
)
