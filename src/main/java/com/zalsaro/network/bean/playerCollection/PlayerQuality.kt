package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/** Quality changes of one play session (playCode). */
@Keep
open class PlayerQuality(
    var playCode: String
) : LitePalSupport() {
    var qualitys: MutableList<Quality> = mutableListOf()
}
