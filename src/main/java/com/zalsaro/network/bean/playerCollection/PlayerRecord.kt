/*
 * Mutable playback record that starts as a vod entry with zero counters and times.
 */
package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep

@Keep
class PlayerRecord {
    var drmType: Int = 0
    var duration: Int = 0
    var contentId: String = ""
    var complete: Int = 0
    /**
     * Times are strings that default to "0" rather than empty.
     */
    var endTime: String = "0"
    var playCode: String = ""
    var type: String = "vod"
    var bufferCount = 0
    var qualityList: ArrayList<String> = arrayListOf()
    var startTime: String = "0"
    var quality: String = ""
    var streamType: String = ""
}
