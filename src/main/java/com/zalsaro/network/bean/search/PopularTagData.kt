/*
 * Models the popular-tag response, as in the sample JSON: a result code, a description and the
 * list of tags.
 */
package com.zalsaro.network.bean.search

import androidx.annotation.Keep

/**
 * {"description":"","labels":[{"id":1,"keyword":"足球","labelName":"足球综合"}],"resultCode":0}
 */
@Keep
data class PopularTagData(
    val description: String,
    val labels: List<Label>,
    val resultCode: Int
) {
    @Keep
    data class Label(
        val id: Int,
        val labelName: String,
        val keyword: String,
    )
}
