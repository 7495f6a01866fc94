package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/** Quality changes of one live play session (playCode). */
@Keep
class LivePlayerQuality(
    var playCode: String
) : LitePalSupport() {
    var qualitys: MutableList<LiveQualityData> = mutableListOf()
}
