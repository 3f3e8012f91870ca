package maps

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions

/** The map a screen draws on: its camera, its shapes and its controls. */
class MapController(val googleMap: GoogleMap) {
    val uiSettings = Controls()

    fun moveCamera(update: CameraUpdate) = googleMap.moveCamera(update)

    fun animateCamera(update: CameraUpdate) = googleMap.animateCamera(update)

    fun addPolygon(options: PolygonOptions): Polygon = googleMap.addPolygon(options)

    fun clear() = googleMap.clear()

    /** The map's zoom buttons and toolbar. */
    inner class Controls {
        fun enableZoomControls() = googleMap.uiSettings.setZoomControlsEnabled(true)

        fun disableMapToolbar() = googleMap.uiSettings.setMapToolbarEnabled(false)
    }
}
