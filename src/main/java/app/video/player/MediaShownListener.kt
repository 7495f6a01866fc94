/*
 * Callbacks for shown media data and index changes; only onShown has an empty default body.
 */
package app.video.player

import com.zalsaro.network.bean.TordaRiaShownData

interface MediaShownListener {

    fun onMediaShown(data: TordaRiaShownData)

    fun onShown() {

    }

    fun onIndexChanged(index: Int)
}
