/*
 * Models the search-hot response shown in the two samples: a page of content entries plus
 * pageCount, description and resultCode. Every constructor parameter has a default, so Kotlin also
 * emits a no-argument constructor. An empty instance has no contents and a pageCount of 0.
 */
package com.zalsaro.network.bean.search

import androidx.annotation.Keep

//{"contents":[{"assetId":"1","commentCount":0,"images":[],"nickName":"","poster":"","searchCount":0,"title":"足球综合","type":"","keyword":"足球","id":1}],"description":"","pageCount":1,"resultCode":0}
//{"contents":[{"assetId":"","commentCount":0,"images":[],"nickName":"","poster":"","searchCount":0,"title":"赚钱小测验","type":"LIVE","keyword":"赚钱小测验","id":363}],"description":"","pageCount":1,"resultCode":0}
@Keep
class SearchHostData(
    val contents: List<Content> = listOf(),
    val description: String = "",
    val pageCount: Int = 0,
    val resultCode: Int = 0
) {
    /**
     * type is a free string: the samples show both an empty value and LIVE. images defaults to an
     * empty list rather than null.
     */
    @Keep
    class Content(
        val assetId: String = "",
        val commentCount: Int = 0,
        val images: List<String> = listOf(),
        val nickName: String = "",
        val poster: String = "",
        val searchCount: Int = 0,
        val title: String = "",
        val type: String = ""
    )
}
