/*
 * Contract for reporting ad show, click and load-error events by ad ID, reached through the
 * nullable impl slot.
 */
package com.zalsaro.common.comm.firebase

/**
 * @description firebase广告埋点
 */
interface FirebaseAdvertEventReport {

    companion object {
        var impl: FirebaseAdvertEventReport? = null
    }

    /**
     * 广告显示
     */
    fun onAdShow(adId: String)

    /**
     * 广告点击
     */
    fun onAdClick(adId: String)

    /**
     * 广告拉取异常
     */
    fun onAdError(adId: String, errCode: String)
}
