/*
 * Holds a result code, a description and a Boolean isEffective flag.
 */
package com.zalsaro.network.bean.event

import androidx.annotation.Keep

@Keep
data class EventExistNew(
    val description: String,
    val resultCode: Int,
    val isEffective: Boolean
)
