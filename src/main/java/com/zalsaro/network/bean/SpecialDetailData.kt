/*
 * Holds the detail of one special: page-level text and counts, a mutable list of Contents items,
 * and a SpecialInfo record whose fields can be reassigned after construction.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
data class SpecialDetailData(
    val description: String = "",
    val resultCode: Int = 0,
    val pageCount: Int = 0,
    val hitCount: String = "",
    val publishDate: String = "",
    val contents: MutableList<Contents> = mutableListOf(),
    val special: SpecialInfo
) {
    /**
     * nickName and images have no defaults, so each Contents needs both; hitCount here is an Int,
     * unlike the outer String.
     */
    @Keep
    data class Contents(
        val title: String = "",
        val subTitle: String = "",
        val sort: Int = 0,
        val type: String = "",
        val contentId: String = "",
        val vPoster: String = "",
        val nickName: String,
        val poster: String = "",
        val description: String = "",
        val duration: String = "",
        val hitCount: Int = 0,
        val style: String = "",
        val commentCount: Int = 0,
        val images: MutableList<String>,
        val createTime: String = "",
    )

    /**
     * Every field is a var, the strings are nullable, and sort defaults to -1.
     */
    @Keep
    data class SpecialInfo(
        var specialId: String? = "",
        var specialName: String? = "",
        var subTitle: String? = "",
        var sort: Int = -1,
        var poster: String? = "",
        var vPoster: String? = "",
        var markUrl: String? = "",
        var markPosition: String? = "",
        var hitCount: String? = "",
        var background: String? = "",
        var description: String? = "",
        var commentCount: String? = "",
        var createTime: Long = 0,
        var memberId: String? = "",
        var nickName: String? = "",
        var avatar: String? = ""
    )
}
