package com.zalsaro.common.views.ad

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.DisplayMetrics

class NoAutoSizeContext @JvmOverloads constructor(
    base: Context,
) : ContextWrapper(base) {

    /**
     * Writes the system density into the base resources' metrics on every call, so dp and sp
     * resolve at the system default.
     */
    override fun getResources(): Resources {
        val systemResources = Resources.getSystem()
        val systemDisplayMetrics: DisplayMetrics = systemResources.displayMetrics

        val resources = super.getResources()
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        displayMetrics.density = systemDisplayMetrics.density
        displayMetrics.scaledDensity = systemDisplayMetrics.scaledDensity

        return resources
    }
}
