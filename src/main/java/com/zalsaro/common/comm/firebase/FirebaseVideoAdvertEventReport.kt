/*
 * Same ad event contract, with a position string on every event; the companion impl holds the
 * shared instance and may be null.
 */
package com.zalsaro.common.comm.firebase

/**
 * @description firebase视频广告埋点
 */
interface FirebaseVideoAdvertEventReport {

    companion object {
        var impl: FirebaseVideoAdvertEventReport? = null
    }

    /**
     * 广告显示
     */
    fun onAdShow(adId: String, position: String)

    /**
     * 广告点击
     */
    fun onAdClick(adId: String, position: String)

    /**
     * 广告拉取异常
     */
    fun onAdError(adId: String, position: String, errCode: String)
}
