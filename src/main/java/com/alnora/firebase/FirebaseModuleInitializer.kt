package com.alnora.firebase

import android.content.Context
import app.analytics2.AnalyticsEvents
import com.zalsaro.common.comm.firebase.FirebaseAdvertEventReport
import com.zalsaro.common.comm.firebase.FirebaseVideoAdvertEventReport
import androidx.startup.Initializer

/**
 * Initializer that registers the Firebase event reporting implementations.
 */
class FirebaseModuleInitializer : Initializer<Unit> {

    /**
     * No other initializer has to run before this one, so the list stays empty.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()

    override fun create(context: Context) {
        // The context goes unused; startup only registers the two reporters.
        registerImplementations()
    }

    fun registerImplementations() {
        // Register the Firebase implementations for advert event reporting
        FirebaseAdvertEventReport.impl = AnalyticsEvents.AdEventReporter
        FirebaseVideoAdvertEventReport.impl = AnalyticsEvents.VideoAdEventReporter
    }
}
