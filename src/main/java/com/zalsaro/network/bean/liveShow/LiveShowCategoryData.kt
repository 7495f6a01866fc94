/*
 * Wraps a list of live-show categories with a description and result code. Each Category
 * implements Parcelable by hand: it writes its five fields in a fixed order, and CREATOR reads
 * them back in that same order.
 */
package com.zalsaro.network.bean.liveShow

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Locale

@Keep
data class LiveShowCategoryData(val categorys: MutableList<Category> = mutableListOf(),
                                val description: String = "",
                                val resultCode: Int = 0) {
    @Keep
    data class Category(
            val categoryId: String? = "",
            val categoryName: String? = "",
            val icon: String? = "",
            val sort: Int = 0,
            val categoryCode: String? = "",
    ) : Parcelable{

        /**
         * True when the upper-cased name is exactly SHOPPING (e.g. "shopping"), or the upper-cased
         * code contains MALL (e.g. "mall_01"). A null name or code counts as no match.
         */
        fun isShoppingCategory(): Boolean {
            return categoryName?.uppercase(Locale.getDefault()) == "SHOPPING" ||
                    categoryCode?.uppercase(Locale.getDefault())?.contains("MALL") == true
        }

        /**
         * The field order here must match createFromParcel exactly, so a new field has to be added
         * at the same position in both places.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(categoryId)
            parcel.writeString(categoryName)
            parcel.writeString(icon)
            parcel.writeInt(sort)
            parcel.writeString(categoryCode)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                return Category(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }

    }
}
