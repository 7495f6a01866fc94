/*
 * LitePal-persisted row pairing a quality string with two change-time fields.
 */
package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

@Keep
class Quality(
    var changeTime: String,
    var vodChangeTime: Int,
    var quality: String
) : LitePalSupport()
