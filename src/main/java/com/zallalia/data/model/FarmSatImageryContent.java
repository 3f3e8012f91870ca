package com.zallalia.data.model;

import androidx.annotation.Keep;

/**
 * The home page's satellite imagery content for one layer (stress, vegetation or moisture). The
 * home page stores it as JSON in the FarmStress, FarmVegetation and FarmMoisture preferences and
 * the farm screens read it back whole; no screen reads a member of it.
 */
@Keep
public final class FarmSatImageryContent {
}
