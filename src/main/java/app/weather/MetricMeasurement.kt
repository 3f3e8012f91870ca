/*
 * Holds one metric reading with the same three keys as ImperialMeasurement: unit text, unit type
 * code and numeric value.
 */
package app.weather

import com.google.gson.annotations.SerializedName
/**
 * It prints as Metric(...), so Past12Hours output shows both halves under short names.
 */
data class MetricMeasurement(
    @SerializedName("Unit") val unit: String,
    @SerializedName("UnitType") val unitType: Int,
    @SerializedName("Value") val value: Double
) {
    // Printed under the short type name.
    override fun toString(): String = "Metric(unit=$unit, unitType=$unitType, value=$value)"
}
