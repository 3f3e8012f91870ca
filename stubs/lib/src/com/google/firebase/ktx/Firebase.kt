package com.google.firebase.ktx

/** Stand-in for the Kotlin entry to Firebase: the receiver of its services' extensions (Firebase.analytics). */
object Firebase
