package com.zallalia.executive_UI.E_dashboard

import androidx.appcompat.app.AppCompatActivity

/** Written in full by its part; see the issue for the screen. */
class ExecutiveDashboardActivity : AppCompatActivity()
