/*
 * Holds one page of a ranked goods search response: result code, description, page count and the
 * ranked goods list.
 */
package com.zalsaro.network.bean.shop

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class GoodsSearchRankData(
    val resultCode: Int,
    val description: String,
    val pageCount: Int,
    val goods: ArrayList<Goods>
) {

    /**
     * Both prices are BigDecimal, so monetary amounts keep exact decimal digits instead of float
     * rounding.
     */
    @Keep
    data class Goods(
        val title: String,
        val searchCount: Int,
        val goodsId: String,
        val img: String,
        val moneyCurrencySign: String,
        val marketPrice: BigDecimal,
        val price: BigDecimal,
        val type: String,
        val repertory:Int
    )
}
