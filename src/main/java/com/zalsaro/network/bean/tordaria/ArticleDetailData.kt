/*
 * Holds a parsed single-article response: result code and description on the outside, article
 * fields in the nested Article. Every property has a default, so keys missing from the JSON keep
 * these values.
 */
package com.zalsaro.network.bean.tordaria

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep preserves the property names that Gson matches to JSON keys.
 */
@Keep
class ArticleDetailData(
    val article: Article = Article(),
    val description: String = "",
    val resultCode: Int = 0
) {
    /**
     * Only isFavorites, isSubscribe and likeCount are var, so they can be changed after parsing;
     * likeCount is read from the "praiseCount" key.
     */
    @Keep
    class Article(
        val assetId: String = "",
        val avatar: String = "",
        val commentCount: Int = 0,
        val content: String = "",
        val createTime: Long = 0L,
        val createTimeUTC: Long = 0L,
        val icon: String = "",
        val images: List<Any> = listOf(),
        var isFavorites: String = "",
        val isPraise: String = "",
        var isSubscribe: String = "",
        val memberId: String = "",
        val name: String = "",
        val nickName: String = "",
        val poster: String = "",
        @SerializedName("praiseCount")
        var likeCount: Int = 0,
        val resource: String = "",
        val style: String = "",
        val subTitle: String = "",
        val summary: String = "",
        val title: String = "",
        val type: String = "",
        val isComment: String = "1",
        val isOpenComment: String = "1",
    )
}
