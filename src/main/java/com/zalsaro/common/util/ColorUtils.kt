/*
 * Converts Android ARGB color ints into CSS rgba() strings, optionally resolving the color through
 * the skin library first.
 */
package com.zalsaro.common.util

import android.content.Context
import android.graphics.Color
import skin.support.content.res.SkinCompatResources

object ColorUtils {
    /**
     * Alpha is scaled to 0..1, so 255 gives 1.0 and 128 about 0.502.
     */
    fun toHtmlRgba(color: Int): String {
        return "rgba(" + Color.red(color) + "," + Color.green(color) + "," + Color.blue(color) +
                "," + Color.alpha(color)/255f + ")"
    }

    fun toHtmlRgbaByRes(context: Context, colorId: Int): String {
        return toHtmlRgba(SkinCompatResources.getColor(context, colorId))
    }
}
