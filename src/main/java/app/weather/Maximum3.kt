package app.weather

import gi.b_2

data class Maximum3(

    @b_2("Imperial")
    val imperial: ImperialValue3,

    @b_2("Metric")
    val metric: MetricSample
) {
    /**
     * Nests both texts, so the line reads Maximum(imperial=Imperial(...), metric=Metric(...)).
     */
    override fun toString(): String = "Maximum(imperial=$imperial, metric=$metric)"
}
