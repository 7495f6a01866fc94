/*
 * Response with a result code, a description, a page count and a goods list.
 */
package com.zalsaro.network.bean.shop

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class GoodsListData(
    val resultCode: Int,
    val description: String,
    val pageCount: Int,
    val goodsList: ArrayList<Goods>
)
