package com.zalsaro.network.bean.pay

import androidx.annotation.Keep

/** Packages on sale, of one type or for one content. */
@Keep
data class PurchaseData(
    val description: String = "",
    val resultCode: Int = 0,
    val pageCount: Int = 0,
    /** Set by PayViewModel to the type it asked for. */
    var type: String = "",
    val orderId: String = "",
    val products: List<Product> = listOf(),
) {
    @Keep
    data class Product(
        val productId: String = "",
        val productName: String = "",
        val productType: String = "",
        val description: String = "",
        val poster: String = "",
        val price: Double = 0.0,
        val currency: String = "",
        val cycle: Int = 0,
        val grade: Int = 0,
        val isEffective: String = "N",
        val payGateways: List<PayGateway> = listOf(),
    )

    @Keep
    data class PayGateway(
        val gatewayCode: String = "",
        val externalCode: String? = "",
    )
}
