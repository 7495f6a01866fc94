/*
 * Callbacks for load, error, show and click events, keyed by ad ID.
 */
package com.zalsaro.common.views.ad

interface XMediaADListener {
    fun onLoad(adID:String)

    fun onError(adID: String, msg: String)

    fun onShow(adID: String)

    fun onClicked(adID: String)
}
