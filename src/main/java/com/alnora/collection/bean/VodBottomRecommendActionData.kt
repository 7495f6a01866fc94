package com.alnora.collection.bean

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/**
 * VOD bottom recommend action data structure (视频点播页面底部推荐点击数据)
 */
@Keep
class VodBottomRecommendActionData(
    var contentId: String? = "",
    var index: Int = 0,
    var size: Int = 0,
    var timestamp: Long = 0,
    var step: Int = 0,
    var identification: String? = "",
    var eventId: String? = ""
) : LitePalSupport()
