package com.zallalia.ui.auth

import androidx.appcompat.app.AppCompatActivity

/** Written in full by its part; see the issue for the screen. */
class AuthenticationActivity : AppCompatActivity()
