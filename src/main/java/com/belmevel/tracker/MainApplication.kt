/*
 * Application entry class; its annotation makes the base class supply dependency injection.
 */
package com.belmevel.tracker

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MainApplication : Hilt_MainApplication()
