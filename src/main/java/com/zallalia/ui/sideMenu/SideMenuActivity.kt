package com.zallalia.ui.sideMenu

import androidx.appcompat.app.AppCompatActivity

/** Written in full by its part; see the issue for the screen. */
class SideMenuActivity : AppCompatActivity()
