/*
 * Holds one page of purchase history: paging counters and a result code around a list of orders,
 * each of which may carry nested content details.
 */
package com.zalsaro.network.bean.pay

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming these classes and their members, so property
 * names stay as written.
 */
@Keep
data class PurchaseHistoryData(
    val currPage: Int,
    val description: String,
    val orders: List<Order>,  // 明确是 Order 对象列表
    val pageCount: Int,
    val resultCode: Int
) {
    /**
     * isPermanent is typed as a String, not a Boolean.
     */
    @Keep
    data class Order(
        val currency: String,
        val cycle: Int,
        val description: String,
        val effectiveTime: Long,
        val expiredTime: Long,
        val fee: Float,
        val orderNo: String,
        val orderedTime: Long,
        val paymentMethod: String,
        val productId: Int,
        val productName: String,
        val purchaseType: String,
        val isPermanent: String,
        val contentType: String,
        val contentInfo: ContentInfo?,  // 可能为 null
        val productType: String?       // 可能为 null
    )

    /**
     * productId is a String here, while Order declares it as an Int.
     */
    @Keep
    data class ContentInfo(
        val contentId: String,
        val title: String,
        val type: String,
        val description: String,
        val poster: String,
        val vPoster: String,
        val productId: String,
        val isLock: Boolean,
        val url: String,
        val channelId: String,
        val assetId: String?,
        val listSort: Int? //排序
    )

}
