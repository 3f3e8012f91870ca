package app.weather

import gi.b_2

/**
 * Both code and localizedText stay plain strings; no mapping to fixed values here.
 */
data class PressureTendency(
    @b_2("Code") val code: String,
    @b_2("LocalizedText") val localizedText: String
)
