package com.zalsaro.common.views.ad

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.DisplayMetrics

class NoAutoSizeContext @JvmOverloads constructor(
    base: Context,
) : ContextWrapper(base) {

    /**
     * Returns, on every call, a copy of the base resources whose metrics carry the system density,
     * so dp and sp resolve at the system default while the base context keeps its own density.
     */
    override fun getResources(): Resources {
        val systemResources = Resources.getSystem()
        val systemDisplayMetrics: DisplayMetrics = systemResources.displayMetrics

        val baseResources = super.getResources()
        val resources = Resources(baseResources.assets, baseResources.displayMetrics, baseResources.configuration)
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        displayMetrics.density = systemDisplayMetrics.density
        displayMetrics.scaledDensity = systemDisplayMetrics.scaledDensity

        return resources
    }
}
