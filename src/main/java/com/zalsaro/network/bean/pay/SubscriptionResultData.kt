/*
 * Models the reply that describes the member's current subscription: the product bought and its
 * time window. Each nested part is nullable, so a missing block stays null and does not become an
 * empty object.
 */
package com.zalsaro.network.bean.pay

import androidx.annotation.Keep

/** The member's current subscription; subscription is null when there is none. */
@Keep
data class SubscriptionResultData(
    val description: String = "",
    val resultCode: Int = 0,
    val subscription: Subscription? = null,
) {
    /**
     * product and productTime are nullable independently, so each must be checked on its own.
     */
    @Keep
    data class Subscription(
        val product: Product? = null,
        val productTime: ProductTime? = null,
    ) {
        @Keep
        data class Product(
            val productId: String = "",
            val productName: String = "",
            val poster: String = "",
            val grade: String = "",
            val price: Double = 0.0,
            val currency: String = "",
        )

        /**
         * The times default to 0. isPermanent uses the "Y"/"N" flag with "N" as default, and
         * paymentMethod may be null.
         */
        @Keep
        data class ProductTime(
            val effectiveTime: Long = 0,
            val expiredTime: Long = 0,
            val isPermanent: String = "N",
            val paymentMethod: String? = "",
        )
    }
}
