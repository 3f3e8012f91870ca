package mapmodel

/** A farm's outline drawn on the satellite map: a polygon of the map. */
typealias MapOverlay = com.google.android.gms.maps.model.Polygon
