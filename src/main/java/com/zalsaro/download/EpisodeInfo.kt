/*
 * Stores one episode's asset, playback and DRM details and its download percent and state through
 * LitePal. It has no Parcelable support.
 */
package com.zalsaro.download

import org.litepal.crud.LitePalSupport

class EpisodeInfo(
    val assetId: String,
    val poster: String = "",
    val episodeTitle: String? = "",
    var drmLicenseUrl: String = "",
    var encryptionType: String = "",
    var drmKey: String = "",
    val playUrl: String = "",
    val aesCookie: String,
    var percent: Float = 0F,
    var state: Int = -2
) : LitePalSupport() {
    var id: Long = 0
        private set

}
