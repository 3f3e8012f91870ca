package app.sync

import android.content.Context
import app.common.PreferencesHelper

/** The app's preferences helper, under the name the request tasks of this package read it by. */
fun getSharePreference(context: Context): PreferencesHelper = PreferencesHelper.createHelper(context)
