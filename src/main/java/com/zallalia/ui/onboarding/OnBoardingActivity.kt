package com.zallalia.ui.onboarding

import androidx.appcompat.app.AppCompatActivity

/** Written in full by its part; see the issue for the screen. */
class OnBoardingActivity : AppCompatActivity()
