/*
 * Holds one page of a logistics search response: result code, description, page count and shipping
 * records linked to orders by orderId.
 */
package com.zalsaro.network.bean.shop

import androidx.annotation.Keep

@Keep
data class LogisticsSearchData(
    val resultCode: Int,
    val description: String,
    val pageCount: Int,
    val expressList: ArrayList<ExpressInfo>
) {
    /**
     * createTime is a Long, but updateTime is typed Any, so callers must check its runtime type
     * before using it.
     */
    @Keep
    data class ExpressInfo(
        val shippingId: Int,
        val orderId: String,
        val position: String,
        val status: String,
        val operator: String,
        val thirdExpressId: String,
        val thirdExpressName: String,
        val remark: String,
        val createTime: Long,
        val createBy: String,
        val updateTime: Any,
        val updateBy: String
    )
}
