/*
 * Response with a description, a result code and a list of past coin recharges, each holding its
 * time, coin count, price and currency sign as exact BigDecimal amounts.
 */
package com.zalsaro.network.bean.liveShow

import androidx.annotation.Keep

import java.math.BigDecimal

@Keep
data class LiveShowGiftCoinRechargeHistoryListData(var description: String = "",
                                                   var resultCode:  Int = 0,
                                                   var historyList: MutableList<RechargeHistory> = mutableListOf()) {
    @Keep
    data class RechargeHistory(
            val createTime: Long,
            val coinCount: BigDecimal,
            val price: BigDecimal,
            val moneyCurrencySign: String
    )
}
