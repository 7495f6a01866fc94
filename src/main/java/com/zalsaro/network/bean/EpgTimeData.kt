/*
 * Immutable record pairing date and week strings with an integer offset.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
data class EpgTimeData(val date: String, val week: String, val offset: Int)
