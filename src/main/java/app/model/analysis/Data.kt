/*
 * Describes one farm plot record as read from JSON by Gson. Each @SerializedName annotation maps a
 * snake_case JSON key onto a camelCase Kotlin property. Coordinates, area and pincode are kept as
 * strings, so callers must parse them before doing arithmetic. Being a data class, it compares and
 * copies by value across all of its properties.
 */
package app.model.analysis

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? take whatever JSON shape arrives. Gson fills them with a map for an
 * object, a list for an array, a Double for any number, a String, a Boolean or null, so callers
 * must check the runtime type before use.
 */
data class Data(
    @SerializedName("area_unit")
    val areaUnit: String,
    @SerializedName("bbox")
    val bbox: Any?,
    @SerializedName("boundary")
    val boundary: Any?,
    @SerializedName("company_id")
    val companyId: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("crs")
    val crs: Any?,
    @SerializedName("farm_addition_date")
    val farmAdditionDate: String,
    @SerializedName("farm_area")
    val farmArea: String,
    @SerializedName("farm_country")
    val farmCountry: String,
    @SerializedName("farm_district")
    val farmDistrict: String,
    @SerializedName("farm_geojson_url")
    val farmGeojsonUrl: String,
    @SerializedName("farm_id")
    val farmId: String,
    @SerializedName("farm_kml_url")
    val farmKmlUrl: Any?,
    @SerializedName("farm_latitude")
    val farmLatitude: String,
    @SerializedName("farm_longitude")
    val farmLongitude: String,
    @SerializedName("farm_notes")
    val farmNotes: Any?,
    @SerializedName("farm_polygon")
    val farmPolygon: Any?,
    @SerializedName("farm_shapefile_url")
    val farmShapefileUrl: Any?,
    @SerializedName("farm_state")
    val farmState: String,
    @SerializedName("farm_taluka")
    val farmTaluka: String,
    @SerializedName("farm_village")
    val farmVillage: String,
    @SerializedName("farmer_mobile_number")
    val farmerMobileNumber: String,
    @SerializedName("farmer_name")
    val farmerName: String,
    @SerializedName("geom")
    val geom: Any?,
    @SerializedName("id")
    val id: Any?,
    @SerializedName("khasra_number")
    val khasraNumber: Any?,
    @SerializedName("pincode")
    val pincode: String,
    @SerializedName("prakshep_id")
    val prakshepId: String,
    @SerializedName("source_of_irrigation")
    val sourceOfIrrigation: Any?,
    @SerializedName("updated_at")
    val updatedAt: String
)
