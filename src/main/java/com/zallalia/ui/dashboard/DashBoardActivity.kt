package com.zallalia.ui.dashboard

import androidx.appcompat.app.AppCompatActivity

/** Written in full by its part; see the issue for the screen. */
class DashBoardActivity : AppCompatActivity()
