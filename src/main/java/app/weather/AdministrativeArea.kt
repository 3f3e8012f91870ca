/*
 * Holds one administrative area record that Gson reads from JSON, binding each property to the
 * capitalized key named in its SerializedName annotation.
 */
package app.weather

import com.google.gson.annotations.SerializedName
/**
 * Gson matches keys by the annotation strings, not by property names, so a property can be renamed
 * while each string must stay spelled as in the JSON.
 */
data class AdministrativeArea(
    @SerializedName("CountryID") val countryID: String,
    @SerializedName("EnglishName") val englishName: String,
    @SerializedName("EnglishType") val englishType: String,
    @SerializedName("ID") val iD: String,
    @SerializedName("Level") val level: Int,
    @SerializedName("LocalizedName") val localizedName: String,
    @SerializedName("LocalizedType") val localizedType: String
)
