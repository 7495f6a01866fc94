package com.alnora.collection.bean

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/**
 * Search click action data structure (搜索点击动作数据)
 */
@Keep
class SearchClickActionData(
    var contentId: String = "",
    var contentType: String = "",
    var index: Int = 0,
    var size: Int = 0,
    var step: Int = 0,
    var identification: String = "",
    var timestamp: Long = 0,
    var eventId: String = ""
) : LitePalSupport()
