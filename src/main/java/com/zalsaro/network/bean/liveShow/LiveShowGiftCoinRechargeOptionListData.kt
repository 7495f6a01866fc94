/*
 * Response listing coin recharge options, each pairing a coin count with its price and currency
 * sign as BigDecimal values, plus a description and result code.
 */
package com.zalsaro.network.bean.liveShow

import androidx.annotation.Keep

import java.math.BigDecimal

@Keep
data class LiveShowGiftCoinRechargeOptionListData(var description: String = "",
                                                  var rechargeList: MutableList<RechargeOption> = mutableListOf(),
                                                  var resultCode: Int = 0) {
    @Keep
    data class RechargeOption(
            val coinCount: BigDecimal,
            val price: BigDecimal,
            val moneyCurrencySign: String
    )
}
