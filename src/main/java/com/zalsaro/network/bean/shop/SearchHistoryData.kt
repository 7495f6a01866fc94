/*
 * Holds one page of keyword entries, each with an id, alongside a result code, description and
 * page count.
 */
package com.zalsaro.network.bean.shop

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class SearchHistoryData(
    val resultCode: Int,
    val description: String,
    val pageCount: Int,
    val keywords: ArrayList<Keyword>
){
    @Keep
    data class Keyword(
        val id: String,
        val keyword: String,
    )
}
