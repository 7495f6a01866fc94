/*
 * Models a short-video detail reply: a result code and description wrapping one nested video
 * record.
 */
package com.zalsaro.network.bean.tordaria

import androidx.annotation.Keep

@Keep
data class ShortVideoDetailInfo(
    var description: String = "",
    var resultCode: Int = 0,
    var shortVideoInfo: ShortVideoInfo = ShortVideoInfo()
) {
    /**
     * Absent fields fall back to empty text or zero; isPraise is kept as text, not a boolean.
     */
    @Keep
    data class ShortVideoInfo(
        var description: String = "",// 描述
        var duration: Int = 0,// 时长
        var isPraise: String = "",// 点赞状态
        var playCount: Int = 0,// 播放数
        var poster: String = "",// 封面
        var praiseCount: Int = 0,// 点赞数
        var shareCount: Int = 0,
        var videoId: String = "",
        var videoName: String = ""// 影片名
    )
}
