/*
 * Holds a gift catalogue response: a description, a result code and a list of gifts, each carrying
 * an id, code, name, BigDecimal price and image.
 */
package com.zalsaro.network.bean.liveShow

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
class LiveShowGiftData(
    var description: String = "",
    var giftList: List<Gift> = ArrayList(),
    var resultCode: Int = 0
) {
    @Keep
    class Gift(
        var giftId: Long = 0,//礼物id
        var giftCode: String = "",//礼物标识
        var giftName: String = "",//礼物名称
        var giftPrice: BigDecimal = BigDecimal.ZERO,//礼物价格
        var giftImage: String = "",//礼物图片
    )
}
