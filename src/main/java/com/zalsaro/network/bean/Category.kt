/*
 * Describes one category and its child CategoryX entries, where only the ID, name and child list
 * must be supplied.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

/**
 * contentCount defaults to the string "0", while parentId and sort default to the integer 0.
 */
@Keep
data class Category(
    val categoryId: Int,
    val categoryName: String,
    val categorys: List<CategoryX>,
    val contentCount: String = "0",
    val icon: String = "",
    val mediaType: String = "",
    val parentId: Int = 0,
    val poster: String = "",
    val relationContent: String = "",
    val relationPackage: String = "",
    val sort: Int = 0,
    val style: String = ""
)
