/*
 * Holds a page of praise records with page count, result code and description, defaulting to empty
 * or zero.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
class PraiseDate(
    val praiseList: List<Praises> = emptyList(),
    val description: String = "",
    val pageCount: Int = 0,
    val resultCode: Int = 0,
) {
    /**
     * Each record's fields are vars; the strings are nullable but default to empty, and
     * commentUavater and commentUavatar are separate fields.
     */
    @Keep
    class Praises(
        var title: String? = "",
        var poster: String? = "",
        var commentContent: String? = "",
        var commentid: String? = "",
        var commentUid: String? = "",
        var commentUname: String? = "",
        var commentUavater: String? = "",
        var commentUavatar: String? = "",
        var praiseType: String? = "",
        var type: String? = "",
        var praiseId: String? = "",
        var assetId: String? = "",
        var createTime: Long = 0,
        var createTimeUTC: Long = 0
    )
}
