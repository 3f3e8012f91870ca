package com.zallalia.ui

import android.app.Application
import com.zoho.livechat.android.operation.LauncherBubble

/**
 * The application. Code that runs without a screen at hand (the push service, location results)
 * reaches the app's context through [instance], which is set as the process starts.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        // The live-chat SDK's hold on the app: the launcher bubble, which fetches the chat settings as the app shows
        LauncherBubble(this)
    }

    companion object {
        @JvmField
        var instance: App? = null
    }
}
