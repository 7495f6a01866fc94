/*
 * Holds one page of an order list response: result code, description, page count and orders, each
 * nesting its goods, delivery details and BigDecimal amounts.
 */
package com.zalsaro.network.bean.shop

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class OrderListData(
    val resultCode: Int,
    val description: String,
    val pageCount: Int,
    val orders: ArrayList<Order>
){
    /**
     * The last three fields are nullable and default to an empty string, so callers may omit them.
     */
    @Keep
    data class Order(
        val orderId: String,
        val integral: Int,
        val price: BigDecimal,
        val goodsList: ArrayList<Goods>,
        val expressNo: String,
        val expressName: String,
        val receiver: String,
        val phone: String,
        val address: String,
        val postage: BigDecimal,
        val status: Int,
        val serviceStatus: Int,
        val createTime: Long,
        val moneyCurrencySign: String? = "",
        val addressId: String? = "",
        val payType: String? = ""
    ){
        /**
         * Unlike Order, the goods-level moneyCurrencySign is non-null with no default.
         */
        @Keep
        data class Goods(
            val goodsId: String,
            val goodsName: String,
            val param: GoodsParam?,
            val quantity: Int,
            val img: String,
            val integral: Int,
            val price: BigDecimal,
            val moneyCurrencySign: String
        )
    }
}
