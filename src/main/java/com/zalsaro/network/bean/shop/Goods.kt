/*
 * Describes one goods item: its identity, BigDecimal prices and postage with separate currency
 * signs, stock and purchase limits, image lists, sale window and an optional list of GoodsParam.
 */
package com.zalsaro.network.bean.shop

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Only description is a var, and because it is a constructor property, changing it also changes
 * equals and hashCode results; startTime and overTime stay unparsed strings.
 */
@Keep
data class Goods(
    val goodsId: String,
    val goodsName: String,
    val type: Int,
    val resAssetId: String?,
    val img: String,
    val integral: Int,
    val price: BigDecimal,
    val marketPrice: BigDecimal,
    val postage: BigDecimal,
    val repertory: Int,
    val restrict: Int,
    val thumbnail: ArrayList<String>?,
    val detailImages: ArrayList<String>?,
    var description: String,
    val startTime: String,
    val overTime: String,
    val sell: Int,
    val moneyCurrencySign: String,
    val postageCurrencySign: String,
    val favorites: Int,
    val params: ArrayList<GoodsParam>?,
    val playUrl: String?
)
