package app.core

/** AndroidX's ActivityCompat (permission requests), under the name the insights handler calls it by. */
typealias PermissionRequester = androidx.core.app.ActivityCompat
