package model;

/**
 * A marker on the map as the maps listeners (maps.api.MarkerClickListener, InfoWindowAdapter) and
 * a layer's feature click (app.util2.MultiHandler) receive it; they read nothing from it.
 */
public class MapOverlay {
}
