package compat

/** AndroidX's ContextCompat, under the name the visit start screen calls it by. */
typealias ContextHelper = androidx.core.content.ContextCompat
