package app.weather

import gi.b_2

/**
 * The only metric type here with a phrase, and its toString lists the phrase before unit.
 */
data class MetricPhrase(
    @b_2("Phrase") val phrase: String,
    @b_2("Unit") val unit: String,
    @b_2("UnitType") val unitType: Int,
    @b_2("Value") val value: Double
) {
    // Printed under the shared name "Metric"
    override fun toString(): String =
        "Metric(phrase=$phrase, unit=$unit, unitType=$unitType, value=$value)"
}
