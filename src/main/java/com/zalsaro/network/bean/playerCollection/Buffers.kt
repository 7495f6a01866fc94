package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/**
 * One buffering episode of the player: how long it lasted (ms), the running buffer count, when
 * it began (epoch ms as text for live and time shift, "0" for VOD) and the quality playing.
 */
@Keep
class Buffers(
    var bufferDuration: Int,
    var bufferCount: Int,
    var bufferTime: String,
    var quality: String
) : LitePalSupport()
