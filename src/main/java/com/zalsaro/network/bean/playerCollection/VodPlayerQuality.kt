package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/** Quality changes of one VOD play session (playCode). */
@Keep
class VodPlayerQuality(
    var playCode: String
) : LitePalSupport() {
    var qualitys: MutableList<VodQualityData> = mutableListOf()
}
