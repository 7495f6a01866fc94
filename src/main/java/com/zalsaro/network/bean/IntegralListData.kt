package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.bean.BaseData

/**
 * Reply of /boapi/v2/integral/rule: the member's point records.
 */
@Keep
data class IntegralListData(
    val data: List<IntegralItem> = listOf()
) : BaseData()

/** A record: its name, its time and the points it changed. */
@Keep
data class IntegralItem(
    val name: String = "",
    val integral: Int = 0,
    val time: Long = 0
)
