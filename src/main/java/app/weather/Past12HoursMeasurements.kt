/*
 * Pairs the imperial and metric readings for the past 12 hours, each parsed by Gson from its own
 * nested JSON object.
 */
package app.weather

import com.google.gson.annotations.SerializedName
/**
 * toString yields Past12Hours(imperial=Imperial(...), metric=Metric(...)) by calling each
 * reading's own override.
 */
data class Past12HoursMeasurements(
    @SerializedName("Imperial") val imperial: ImperialMeasurement,
    @SerializedName("Metric") val metric: MetricMeasurement
) {
    // Printed under the short type name.
    override fun toString(): String = "Past12Hours(imperial=$imperial, metric=$metric)"
}
