package com.zallalia.ui.splash

import androidx.appcompat.app.AppCompatActivity

/** Written in full by its part; see the issue for the screen. */
class SplashActivity : AppCompatActivity()
