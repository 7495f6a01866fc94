/*
 * Decides whether the device is a large-screen HarmonyOS device. It combines the screen size class
 * from the app context's configuration with a reflective query of a vendor build class.
 */
package com.zalsaro.common.util

import android.content.res.Configuration
import com.zalsaro.common.CommonManager

class HarmonyOSUtils {

    companion object {
        private const val HARMONY_OS = "harmony"

        /**
         * Reads the OS brand through reflection. On devices that lack that class or method, the
         * exception is printed and false is returned.
         */
        private fun isHarmonyOS(): Boolean {
            try {
                val buildExClass = Class.forName("com.huawei.system.BuildEx")
                val getOsBrand = buildExClass.getMethod("getOsBrand")
                return HARMONY_OS == getOsBrand.invoke(buildExClass)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        fun isHarmonyOSTable(): Boolean {
            // The size bits are masked out and compared first, and && short-circuits, so the
            // reflective check runs only for large and extra-large screens.
            return CommonManager.context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE && isHarmonyOS()
        }
    }

}
