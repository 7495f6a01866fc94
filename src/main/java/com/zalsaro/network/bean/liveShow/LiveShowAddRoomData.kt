/*
 * Carries a room number, with a description and result code that default to empty and zero.
 */
package com.zalsaro.network.bean.liveShow

import androidx.annotation.Keep

@Keep
class LiveShowAddRoomData(
        val roomNo: String,
        val description: String = "",
        val resultCode: Int = 0
)
