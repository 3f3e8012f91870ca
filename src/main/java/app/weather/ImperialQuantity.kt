package app.weather

data class ImperialQuantity(
    @field:gi.b_2("Unit")
    val unit: String,

    @field:gi.b_2("UnitType")
    val unitType: Int,

    @field:gi.b_2("Value")
    val value: Double
) {
    /**
     * The class name never appears in this output, only the "Imperial" label.
     */
    override fun toString(): String {
        return "Imperial(unit=" + unit + ", unitType=" + unitType + ", value=" + value + ")"
    }
}
