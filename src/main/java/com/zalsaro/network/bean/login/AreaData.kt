/*
 * Carries a result code, a description and a list of phone areas.
 */
package com.zalsaro.network.bean.login

import androidx.annotation.Keep

/**
 * 手机区域
 */
@Keep
data class AreaData(
    val description: String,
    val phoneAreaCodeList: List<PhoneAreaCode>,
    val resultCode: Int
) {

    /**
     * Pairs an area name with its phone area code.
     */
    @Keep
    data class PhoneAreaCode(
        val areaName: String,
        val phoneAreaCode: String
    )
}
