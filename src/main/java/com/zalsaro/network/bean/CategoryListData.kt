/*
 * Wraps a category-list response: a result code and description, plus a parent ID and name with
 * nested child categories.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
data class CategoryListData(
    val categoryId: Int,
    val categoryName: String,
    val categorys: List<Category>,
    val description: String,
    val resultCode: Int
) {
    /**
     * This nested Category, not the top-level one, is what categorys holds; every field except
     * categoryId and categoryName is nullable.
     */
    @Keep
    data class Category(
        val categoryId: Int = 0,
        val categoryName: String,
        val contentCount: Int? = 0,
        val icon: String? = "",
        val mediaType: String? = "",
        val parentId: Int? = 0,
        val poster: String? = "",
        val sort: Int? = 0,
        val style: String? = ""
    )
}
