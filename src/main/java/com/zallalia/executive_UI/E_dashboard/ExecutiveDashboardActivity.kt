package com.zallalia.executive_UI.E_dashboard

import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.liveData
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import app.common.PreferencesHelper
import app.crops.ResultObserver
import app.network2.ApiClient
import com.criyagen.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.Dispatchers

/**
 * The field agent's home, where sign-in sends anyone who is not a farmer: it hosts the agent's
 * home, farmers and visits tabs and loads the server's settings (ResultObserver kind 0 stores
 * them). Extra "navigateTo" names the tab a screen returns to: "all" the visits, "premium" the
 * farmers.
 */
class ExecutiveDashboardActivity : AppCompatActivity() {
    @JvmField
    var navigateTo: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_executive_dashboard)
        navigateTo = intent.getStringExtra("navigateTo")
        val navHost = supportFragmentManager.findFragmentById(R.id.exFrameLayout) as NavHostFragment
        val bottomNav = findViewById<BottomNavigationView>(R.id.exBottomNav)!!
        NavigationUI.setupWithNavController(bottomNav, navHost.navController)
        when (navigateTo) {
            "all" -> bottomNav.selectedItemId = R.id.ex_navigation_visits
            "premium" -> bottomNav.selectedItemId = R.id.ex_navigation_farmers
        }
        val deviceId = PreferencesHelper.createHelper(this)
            .getString("device_id", Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "0")
        liveData(Dispatchers.IO) {
            emit(ApiClient.requestWithLoading(false, this@ExecutiveDashboardActivity) { ApiClient.apiService.getSettings("3", deviceId) })
        }.observe(this, ResultObserver(0, this))
    }
}
