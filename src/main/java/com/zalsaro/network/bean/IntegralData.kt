package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.bean.BaseData

/**
 * Reply of /boapi/v2/integral/current: the member's points.
 */
@Keep
data class IntegralData(
    val integral: Int = 0
) : BaseData()
