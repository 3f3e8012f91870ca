package location

/** The fused location client, under the name the visit start screen calls it by. */
typealias LocationClient = com.google.android.gms.location.FusedLocationProviderClient
