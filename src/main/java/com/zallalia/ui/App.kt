package com.zallalia.ui

import android.app.Application

/** Written in full by its part; see the issue for the screen. */
class App : Application()
