/*
 * Holds the app-wide Context and a tablet flag computed once in init; init must run before context
 * is read, or the lateinit access throws.
 */
package com.zalsaro.common

import android.content.Context
import com.zalsaro.common.util.DeviceTypeUtils

class CommonManager {
    companion object {
        @JvmStatic
        var isTablet: Boolean = false
            private set

        @JvmStatic
        lateinit var context: Context

        @JvmStatic
        fun init(context: Context) {
            this.context = context;
            isTablet = DeviceTypeUtils.isTabletDevice(this.context);
        }
    }
}
