/*
 * Small conversions shared by the view helpers: skin-aware color lookup, dp-to-pixel math from the
 * system display metrics, logging and lenient number parsing.
 */
package com.zalsaro.common.expand.viewExpand

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import com.zalsaro.common.util.LogUtil
import skin.support.content.res.SkinCompatResources

fun Fragment.getColorInt(@ColorRes color: Int): Int {
    // context!! throws if the fragment is not attached.
    return SkinCompatResources.getColor(this.context!!, color)
}

fun Activity.getColorInt(@ColorRes color: Int) = SkinCompatResources.getColor(this, color)

fun Float.getDp() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)
/**
 * Truncates toward zero: 1.5 dp at density 1.5 is 2.25 px and becomes 2.
 */
fun Float.getDpInt() = this.getDp().toInt()

fun loge(tag: String, message: String) = LogUtil.e(tag, message)

fun String?.toFloatNotEmpty(): Float {
    // Only null or empty input maps to 0; any other non-numeric text still throws
    // NumberFormatException.
    return if (isNullOrEmpty()) 0f else toFloat()
}

fun String?.toIntNotEmpty(): Int {
    return if (isNullOrEmpty()) 0 else toInt()
}
