package com.zallalia.ui.splash

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.liveData
import androidx.lifecycle.lifecycleScope
import app.common.PreferencesHelper
import app.network2.ApiClient
import app.network2.ErrorResult
import app.network2.Success2
import app.splash.FcmTokenFetcher
import app.splash.SplashDelayJob
import app.sync.LoginTask
import com.bumptech.glide.Glide
import com.criyagen.R
import com.zallalia.api.BaseResponse
import com.zallalia.data.model.GuestTokenResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.NotificationData

/**
 * The launcher. It gets the push token, then a guest token for this device, and after two seconds
 * opens the first screen that the stored flags call for.
 */
class SplashActivity : AppCompatActivity() {

    /** The app's key for the guest token. */
    val apiKey = "YOUR_API_KEY"

    @JvmField
    var deviceId: String? = null

    @JvmField
    var fcmToken: String? = null

    /** A tapped push that started the app, routed once the start is done. */
    var notifyData: NotificationData? = null

    private var nextScreenJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val image = PreferencesHelper.createHelper(this).getStringOrDefault("splash_screen_image", "")
        if (image.isNotEmpty()) {
            Glide.with(this).load(PreferencesHelper.createHelper(this).getStringOrDefault("base_image_url", ApiClient.baseUrl) + image)
                .placeholder(R.drawable.splash_image).into(findViewById<ImageView>(R.id.splashImage)!!)
        }
        deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        @Suppress("DEPRECATION")
        notifyData = intent.getParcelableExtra("notifyData")
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = FcmTokenFetcher(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Called once the push token is in (or failed), and again once the guest token is: the first
     * time it asks for the guest token, the second it waits two seconds and opens the next screen.
     */
    fun navigateNext() {
        if (ApiClient.authToken.isEmpty()) {
            getGuestToken()
        } else if (nextScreenJob == null) {
            nextScreenJob = lifecycleScope.launch { SplashDelayJob(this@SplashActivity).run() }
        }
    }

    private fun getGuestToken() {
        liveData(Dispatchers.IO) {
            emit(ApiClient.requestWithLoading(false, this@SplashActivity, LoginTask(apiKey, "3", deviceId.orEmpty(), fcmToken.orEmpty())::execute))
        }.observe(this) { result ->
            // The guest token result, as ActionHandler kind 7 handles it.
            if (result is Success2<*>) {
                val response = result.response as BaseResponse<*>
                ApiClient.authToken = (response.data as GuestTokenResponse?)?.token.toString()
                PreferencesHelper.createHelper(this).putString("guest_token", (response.data as GuestTokenResponse?)?.token)
                PreferencesHelper.createHelper(this).putString("device_id", deviceId)
                navigateNext()
            } else if (result is ErrorResult) {
                Toast.makeText(this, "Token failed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Signed in and past the sign-in flow: the dashboard, or the executive one for a field agent, or
     * a tapped push routed by NotificationReceiver. Otherwise the language choice on first run, else
     * the introduction; both lead on to sign-in.
     */
    fun openNextScreen() {
        val prefs = PreferencesHelper.createHelper(this)
        val next = if (prefs.getBoolean("is_logged_in", false) && !prefs.getBoolean("in_auth_flow", false)) {
            val data = notifyData
            if (data != null) {
                sendBroadcast(Intent("NotificationClick").setPackage(packageName).putExtra("notifyData", data))
                finish()
                return
            }
            if (prefs.getString("customer") == "customer") DASHBOARD else EXECUTIVE_DASHBOARD
        } else if (prefs.getString("language_code") == "0") {
            LANGUAGE_SELECT
        } else {
            ON_BOARDING
        }
        // By name: the splash starts whether or not the screen it routes to is in the build yet.
        startActivity(Intent().setClassName(this, next))
        finish()
    }

    companion object {
        const val DASHBOARD = "com.zallalia.ui.dashboard.DashBoardActivity"
        const val EXECUTIVE_DASHBOARD = "com.zallalia.executive_UI.E_dashboard.ExecutiveDashboardActivity"
        const val LANGUAGE_SELECT = "com.zallalia.ui.language.LanguageSelectActivity"
        const val ON_BOARDING = "com.zallalia.ui.onboarding.OnBoardingActivity"

        /** The class's stability marker, read by the start-up helpers' generated code. */
        @JvmField
        val initFlag = 0
    }
}
