package maps

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback

/** A screen told when its map is ready, given the map as [MapController]. */
interface MapReadyListener : OnMapReadyCallback {
    fun onMapAvailable(map: MapController)

    override fun onMapReady(googleMap: GoogleMap) = onMapAvailable(MapController(googleMap))
}
