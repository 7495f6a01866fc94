/*
 * Response carrying a result code, a description and the list of goods categories.
 */
package com.zalsaro.network.bean.shop

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class GoodsCategoryData(
    val resultCode: Int,
    val description: String,
    val categorys: ArrayList<Category>
) {
    /**
     * One category: its icon, sort value, display name and numeric id.
     */
    @Keep
    data class Category(
        val icon: String,
        val sort: Int,
        val categoryName: String,
        val categoryId: Int
    )
}
