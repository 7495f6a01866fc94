/*
 * Identifies an item to preorder by goods ID, optional parameter and quantity.
 */
package com.zalsaro.network.bean.shop

import androidx.annotation.Keep

@Keep
class PreorderGoods(
    val goodsId: String,
    val param: GoodsParam?,
    val quantity: Int
) {
    /**
     * Uses only goodsId from goods.
     */
    constructor(goods: Goods, param: GoodsParam?, quantity: Int):
            this(goods.goodsId, param, quantity)
    constructor(goods: CartListData.CartGoods):
            this(goods.goodsId, goods.param, goods.quantity)

}
