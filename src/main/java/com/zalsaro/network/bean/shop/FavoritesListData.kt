/*
 * Wraps a result code, a description and a non-null ArrayList of nested goods entries, each
 * carrying pricing, stock and a creation time.
 */
package com.zalsaro.network.bean.shop

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.ArrayList

@Keep
data class FavoritesListData(
    val resultCode: Int,
    val description: String,
    val goodsList: ArrayList<FavoritesGoods>
) {

    /**
     * Entries mix number types: price is a BigDecimal, marketPrice and integral are Ints, and
     * params is a single nullable GoodsParam.
     */
    @Keep
    data class FavoritesGoods(
        val goodsId: String,
        val goodsName: String,
        val params: GoodsParam?,
        val type: Int,
        val img: String,
        val integral: Int,
        val price: BigDecimal,
        val marketPrice: Int,
        val repertory: Int,
        val createTime: Long
    )
}
