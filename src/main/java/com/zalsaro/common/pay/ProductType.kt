package com.zalsaro.common.pay

/**
 * Kind of purchase: a new one-off product, or a change to a higher or lower subscription.
 */
enum class ProductType {
    NORMAL,
    UPGRADE,
    DOWNGRADE
}
