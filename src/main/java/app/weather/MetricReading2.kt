package app.weather

data class MetricReading2(
    @field:gi.b_2("Unit")
    val unit: String,

    @field:gi.b_2("UnitType")
    val unitType: Int,

    @field:gi.b_2("Value")
    val value: Double
) {
    /**
     * Prints the same text as MetricUnitValue for the same fields, but the two never compare
     * equal.
     */
    override fun toString(): String {
        return "Metric(unit=" + unit + ", unitType=" + unitType + ", value=" + value + ")"
    }
}
