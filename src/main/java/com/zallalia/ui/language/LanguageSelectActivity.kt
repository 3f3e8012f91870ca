package com.zallalia.ui.language

import androidx.appcompat.app.AppCompatActivity

/**
 * Written in full by its part; see the issue for the screen. The full screen (commit 5f2e624, "Sign-in
 * screens") comes back once its handlers' shared dispatchers compile: app.holder.ClickHandler (Continue),
 * n2.HomeAdapter with app.adapters3.ItemClickListener (the list) and app.sync.ZaldeVioViewModel.
 */
class LanguageSelectActivity : AppCompatActivity()
