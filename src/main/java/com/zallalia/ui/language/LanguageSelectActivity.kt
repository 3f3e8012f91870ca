package com.zallalia.ui.language

import androidx.appcompat.app.AppCompatActivity

/** Written in full by its part; see the issue for the screen. */
class LanguageSelectActivity : AppCompatActivity()
