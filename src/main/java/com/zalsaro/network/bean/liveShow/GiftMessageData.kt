package com.zalsaro.network.bean.liveShow

import androidx.annotation.Keep

//礼物消息整体封装
@Keep
class GiftMessageData(var createTime: Long, var receiveTime: Long, var gift: LiveShowGiftData.Gift)
