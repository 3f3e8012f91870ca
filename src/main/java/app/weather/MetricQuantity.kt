package app.weather

data class MetricQuantity(
    @field:gi.b_2("Unit")
    val unit: String,

    @field:gi.b_2("UnitType")
    val unitType: Int,

    @field:gi.b_2("Value")
    val value: Double
) {
    /**
     * For example, unit "mm", unitType 3 and value 2.5 print Metric(unit=mm, unitType=3,
     * value=2.5).
     */
    override fun toString(): String {
        return "Metric(unit=" + unit + ", unitType=" + unitType + ", value=" + value + ")"
    }
}
