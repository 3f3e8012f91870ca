package com.zallalia.ui

import android.app.Application

/**
 * The application. Code that runs without a screen at hand (the push service, location results)
 * reaches the app's context through [instance], which is set as the process starts.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @JvmField
        var instance: App? = null
    }
}
