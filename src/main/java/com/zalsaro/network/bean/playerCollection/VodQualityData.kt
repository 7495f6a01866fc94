package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/*
 *
 *    记录点播视频每个画质播放的起始时间
 *
 * */
@Keep
class VodQualityData(
    var vodChangeTime: Int,
    var quality: String
) : LitePalSupport()
