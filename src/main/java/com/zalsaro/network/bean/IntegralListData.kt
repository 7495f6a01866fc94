package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.bean.BaseData

/**
 * Reply of /boapi/v2/integral/goods/list (the points mall's goods) and /boapi/v2/integral/rule
 * (the member's point records).
 */
@Keep
data class IntegralListData(
    val data: List<IntegralItem> = listOf()
) : BaseData()

/** A good (name, image, the points it costs) or a record (name, time, the points it changed). */
@Keep
data class IntegralItem(
    val name: String = "",
    val image: String = "",
    val integral: Int = 0,
    val time: Long = 0
)
