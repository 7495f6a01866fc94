/*
 * Models the search-history response, as in the sample JSON: a result code, a description and past
 * keywords, each with its id.
 */
package com.zalsaro.network.bean.search

import androidx.annotation.Keep

/**
 * {"description":"","keywords":[{"id":217,"keyword":"啊"},{"id":216,"keyword":"电视剧 所有城剧"},{"id":215,"keyword":"中国足球"},{"id":202,"keyword":"电视剧 ssss"},{"id":201,"keyword":"DNF"}],"resultCode":0}
 */
@Keep
data class SearchHistoryData(
    val description: String,
    val keywords: List<Keyword>,
    val resultCode: Int
) {
    /**
     * Has the same fields as PopularTagData.Label, but it is a separate type nested under the
     * history response.
     */
    @Keep
    data class Keyword(
        val id: Int,
        val labelName: String,
        val keyword: String,
    )
}
