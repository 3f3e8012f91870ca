package app.weather

data class MetricAmount(
    @field:gi.b_2("Unit")
    val unit: String,

    @field:gi.b_2("UnitType")
    val unitType: Int,

    @field:gi.b_2("Value")
    val value: Double
) {
    /**
     * Value prints in Kotlin's default Double form, so 1 appears as 1.0.
     */
    override fun toString(): String {
        return "Metric(unit=" + unit + ", unitType=" + unitType + ", value=" + value + ")"
    }
}
