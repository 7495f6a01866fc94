/*
 * Holds a poster upload reply: description, result code and poster string.
 */
package com.zalsaro.network.bean.liveShow

import androidx.annotation.Keep

@Keep
data class UploadPosterData(val description: String, val resultCode: Int, val poster: String)
