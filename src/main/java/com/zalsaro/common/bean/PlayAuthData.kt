/*
 * Holds a live-stream play authorization response with content and schedule ids, DRM URL and code,
 * result code, the playable stream variants and optional ad-insertion parameters. Only position
 * has a non-empty default (0).
 */
package com.zalsaro.common.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 直播流返回
 */
@Keep
data class PlayAuthData constructor(
    val contentId: String = "",
    val description: String,
    val drmAuthUrl: String,
    val drmCode: String,
    val playCode: String,
    val playUrlList: List<PlayUrl>,
    val ssaiParams: SsaiParams?,
    val ip: String?,
    val resultCode: Int,
    var liveScheduleId:String,
    var position: Int = 0,
    ) {

    /**
     * One playable variant of the stream. isDefault and playUrl are var, so they can be changed
     * after parsing. codec is read from the JSON key "vcodec".
     */
    @Keep
    data class PlayUrl(
        var isDefault: Boolean,
        var playUrl: String,
        val qualityName: String,
        /**
         * 时移URL
         */
        val timeShiftUrl: String,
        @SerializedName("vcodec")
        val codec: String,
    )

    /**
     * Every field is nullable except genreType, which is a plain Int.
     */
    data class SsaiParams(
        val genreType: Int,
        val resourceId: String?,
        val openrtb: String?,
        val genre: String?,
        val rating: String?,
        val privacy: String?,
        val tenantCode: String?,
        val consent: String?,
        val category: String?,
        val gdpr: String?
    )
}
