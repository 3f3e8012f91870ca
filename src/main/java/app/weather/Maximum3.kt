/*
 * Pairs an imperial and a metric value that Gson reads from the Imperial and Metric keys.
 */
package app.weather

import com.google.gson.annotations.SerializedName
data class Maximum3(

    @SerializedName("Imperial")
    val imperial: ImperialValue3,

    @SerializedName("Metric")
    val metric: MetricSample
) {
    /**
     * Prints under the name Maximum rather than Maximum3.
     */
    override fun toString(): String = "Maximum(imperial=$imperial, metric=$metric)"
}
