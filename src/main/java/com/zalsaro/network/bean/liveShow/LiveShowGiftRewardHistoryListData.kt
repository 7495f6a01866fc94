/*
 * Holds a gift reward history response, where each entry pairs a creation time with a room and a
 * gift from the other liveShow types.
 */
package com.zalsaro.network.bean.liveShow

import androidx.annotation.Keep

@Keep
data class LiveShowGiftRewardHistoryListData(
    var description: String = "",
    var resultCode: Int = 0,
    var historyList: MutableList<RewardHistory> = mutableListOf(),
) {
    @Keep
    data class RewardHistory(
        val createTime: Long,
        val room: LiveShowRoomData.Room,
        val gift: LiveShowGiftData.Gift
    )
}
