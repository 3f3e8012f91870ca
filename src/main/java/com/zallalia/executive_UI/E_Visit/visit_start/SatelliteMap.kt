package com.zallalia.executive_UI.E_Visit.visit_start

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.UiSettings

/* The satellite map's controls as the visit start screen turns them off. */

fun GoogleMap.getUiControls(): UiSettings = uiSettings

fun UiSettings.disableZoomControls() = setZoomControlsEnabled(false)

fun UiSettings.disableToolbar() = setMapToolbarEnabled(false)
