/*
 * Holds a paged goods list response for a live room, and makes each Goods Parcelable so it can be
 * put in an Android Parcel. writeToParcel and CREATOR.createFromParcel must stay in step: fields
 * are written and read back in one fixed order, so adding or moving a field means changing both.
 */
package com.zalsaro.network.bean.liveShow

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class LiveShowGoodsListData(
    var description: String = "",
    var goodsList: MutableList<Goods> = mutableListOf(),
    //商品页数
    var pageCount: Int = 0,
    var resultCode: Int = 0,
) {
    @Keep
    data class Goods(
        //商品id
        var goodsId: String = "",
        //商品名称
        var goodsName: String = "",
        //商品原价
        var marketPrice: BigDecimal = BigDecimal.ZERO,
        //货币符号
        var moneyCurrencySign: String = "",
        //运费
        var postage: BigDecimal = BigDecimal.ZERO,
        //商品现价
        var price: BigDecimal = BigDecimal.ZERO,
        //商品库存
        var repertory: Int = 0,
        //限购
        var restrict: Int = 0,
        //直播间id
        var roomId: String = "",
        //商品图片
        var img: String = "",
        var sort: String = ""
    ) : Parcelable {
        /**
         * Writes the eleven constructor fields in declaration order; the three BigDecimal prices
         * use writeSerializable because Parcel has no BigDecimal writer.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(goodsId)
            out.writeString(goodsName)
            out.writeSerializable(marketPrice)
            out.writeString(moneyCurrencySign)
            out.writeSerializable(postage)
            out.writeSerializable(price)
            out.writeInt(repertory)
            out.writeInt(restrict)
            out.writeString(roomId)
            out.writeString(img)
            out.writeString(sort)
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Goods> {
            /**
             * Reads by position, so argument order must match writeToParcel exactly; a null string
             * slot makes !! throw, and a slot of another type makes the BigDecimal cast throw.
             */
            override fun createFromParcel(parcel: Parcel): Goods {
                return Goods(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readSerializable() as BigDecimal,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            /**
             * Returns a Goods array of the requested size filled with nulls, for when Parcel reads
             * arrays of Goods.
             */
            override fun newArray(size: Int): Array<Goods?> {
                return arrayOfNulls(size)
            }
        }
    }
}
