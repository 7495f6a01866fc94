package com.zalsaro.network.bean.shop

import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.ArrayList

@Keep
data class GoodsPreorderData(
    val resultCode:Int,
    val description:String,
    val goodsList:ArrayList<Goods>
) {


    /**
     * 商品
     * @property type 消费类型
     * @property goodsId  商品id
     * @property goodsName    商品名称
     * @property img  商品封面
     * @property integral 积分数量
     * @property price 商品售价
     * @property marketPrice 商品市场售价
     * @property repertory 商品库存
     * @property restrict 限单次购买数量
     * @property postageCurrencyId 运费币种
     * @property moneyCurrencyId    金额币种
     * @property postage    运费
     * @property moneyCurrencySign 币种符号
     * @property param 规格参数
     * @property quantity 数量
     * @property inventoryId 库存id
     */
    @Keep
    data class Goods(
        val goodsId: String,
        val goodsName: String,
        val quantity:Int, // 订单数量
        val param:GoodsParam?, // 规格参数
        val type:Int,
        val img: String, // 商品封面
        val integral:Int, // 积分数量
        val price: BigDecimal,
        val marketPrice: BigDecimal,
        val repertory: Int,
        val restrict:Int,
        val postageCurrencyId:Int,
        val moneyCurrencyId:Int,
        val postage: BigDecimal,
        val moneyCurrencySign: String,
        val inventoryId:Long?

    ) {
        companion object {

        }
    }

}
