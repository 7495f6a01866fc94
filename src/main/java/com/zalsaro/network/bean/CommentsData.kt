/*
 * One page of comments on a content, together with the member's state for that content. The
 * member's state is held in Y/N string flags whose defaults are open comments and not subscribed,
 * praised or favourited.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

/** Comments of a content, plus the member's relation to that content. */
@Keep
data class CommentsData(
    val description: String = "",
    val resultCode: Int = 0,
    val pageCount: Int = 0,
    val assetId: String = "",
    val isOpenComment: String = "Y",
    val isSubscribe: String = "N",
    val isPraise: String = "N",
    val isFavorites: String = "N",
    val comments: List<Comment> = listOf(),
) {
    /**
     * Only the thumb and praise fields are var, so a shown comment's counts and states can be
     * changed in place; praiseCount is a nullable string rather than a number.
     */
    @Keep
    data class Comment(
        val id: String = "",
        val memberId: String = "",
        val avatar: String = "",
        val nickName: String = "",
        val content: String = "",
        val createTime: Long = 0,
        var thumbUp: Int = 0,
        var thumbUpStatus: Boolean = false,
        var thumbDown: Int = 0,
        var thumbDownStatus: Boolean = false,
        var praiseCount: String? = null,
    )
}
