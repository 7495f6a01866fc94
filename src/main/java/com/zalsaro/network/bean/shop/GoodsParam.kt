package com.zalsaro.network.bean.shop

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * 带有规格属性的商品详情
 *
 * @property inventoryId 库存id
 * @property count 数量
 * @property name 规格名称
 * @property images 规格图片
 */
@Keep
data class GoodsParam (
    val inventoryId:Long,
    val count:Int,
    val name:String,
    val images:ArrayList<String>
)
