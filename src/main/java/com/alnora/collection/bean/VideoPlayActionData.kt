package com.alnora.collection.bean

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/**
 * Video play action data structure (视频播放动作数据)
 */
@Keep
class VideoPlayActionData(
    var assetId: String? = "",
    var contentId: String? = "",
    var identification: String? = "",
    var step: Int = 0,
    var timestamp: Long = 0,
    var eventId: String? = ""
) : LitePalSupport()
