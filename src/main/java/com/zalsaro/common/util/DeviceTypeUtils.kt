/*
 * Answers two device queries from a Context: whether the screen size class is large or bigger, and
 * what the app's version name is.
 */
package com.zalsaro.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration

class DeviceTypeUtils {

    companion object {
        @SuppressLint("NewApi")
        @JvmStatic
        fun isTabletDevice(context: Context): Boolean {
            // The mask keeps only the size bits, which rise with screen size, so both LARGE and
            // XLARGE count as a tablet.
            val screenLayout = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK;
            return screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE;
        }
        fun getAppVersionName(context: Context): String {
            try {
                val packageManager = context.getPackageManager()
                val packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0)
                // An empty string is returned when versionName is null or the package lookup
                // fails.
                return packageInfo.versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return ""
        }
    }
}
