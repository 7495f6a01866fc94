/*
 * Holds a play URL and play code with a result code; only position can change.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
data class ShortVideoData(
	val description: String,
	val resultCode: Int,
	val playUrl: String,
	val playCode: String,
	var position: Int
)
