package com.zallalia.ui.auth

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.common.PreferencesHelper
import com.criyagen.R

/**
 * Sign-in: a navigation host (auth_nav_graph) that starts at the OTP step and goes on to
 * registration, with its states and districts sheets, and to the crop choice. Until one of them
 * opens a dashboard, the user stays "in_auth_flow".
 */
class AuthenticationActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PreferencesHelper.createHelper(this).putBoolean("in_auth_flow", true)
        setContentView(R.layout.activity_authentication)
    }
}
