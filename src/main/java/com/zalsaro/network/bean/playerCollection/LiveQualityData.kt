/*
 * Quality change entry that LitePal can persist as a table row.
 */
package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

@Keep
class LiveQualityData(
    var changeTime: String,
    var quality: String
) : LitePalSupport()
