package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/** The buffering of one play session (playCode); totalBufferCount is buffers.size as text. */
@Keep
class PlayerBuffer(
    var playCode: String,
    var totalBufferCount: String
) : LitePalSupport() {
    var buffers: MutableList<Buffers> = mutableListOf()
}
