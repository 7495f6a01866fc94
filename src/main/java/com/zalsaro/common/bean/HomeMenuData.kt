/*
 * Holds the home screen menu response: a description, a result code and a list of top-level menus,
 * each of which may carry child menus. Only the child menus can be written into and read back from
 * a Parcel, field by field in one fixed order. The @Keep annotations stop code shrinking from
 * removing or renaming these classes.
 */
package com.zalsaro.common.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class HomeMenuData(
    val description: String,
    val menus: List<Menu>,
    val resultCode: Int
) {
    /**
     * Every field except menuName and type has a default, so a menu can be built from those two
     * alone. Those two are var and can change after construction.
     */
    @Keep
    data class Menu(
        var menuName: String,
        var type: String,
        val categoryId: Int = 0,
        val childMenus: List<ChildMenu> = ArrayList(),
        val copyright_area: String = "",
        val focusIcon: String = "",
        val home: String = "",
        val icon: String = "",
        val isDefault: Int = 0,
        val isShowIcon: String = "",
        val menuId: Int = 0,
        val move: String = "",
        val poster: String = "",
        val selectedIcon: String = "",
        val sort: Int = 0,
        val style: String = "",
        val description: String = ""
    ) {
        /**
         * Unlike Menu, no field here has a default, so every value must be supplied.
         */
        @Keep
        data class ChildMenu(
            val categoryId: Int,
            val copyright_area: String,
            val focusIcon: String,
            val home: String,
            val icon: String,
            val isDefault: Int,
            val isShowIcon: String,
            val menuId: Int,
            val menuName: String,
            val move: String,
            val poster: String,
            val selectedIcon: String,
            val sort: Int,
            val style: String,
            val type: String
        ) : Parcelable {
            /**
             * Ints go through writeInt and strings through writeString, in declaration order.
             * createFromParcel reads them back in this exact order, so adding or moving a field
             * means changing both methods together.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(categoryId)
                out.writeString(copyright_area)
                out.writeString(focusIcon)
                out.writeString(home)
                out.writeString(icon)
                out.writeInt(isDefault)
                out.writeString(isShowIcon)
                out.writeInt(menuId)
                out.writeString(menuName)
                out.writeString(move)
                out.writeString(poster)
                out.writeString(selectedIcon)
                out.writeInt(sort)
                out.writeString(style)
                out.writeString(type)
            }

            /**
             * Zero means the parcel holds no special objects such as file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Naming the companion CREATOR gives the class the static CREATOR field that the
             * Parcelable system looks up.
             */
            companion object CREATOR : Parcelable.Creator<ChildMenu> {
                override fun createFromParcel(parcel: Parcel): ChildMenu {
                    // Arguments are positional and follow the constructor order, which is the
                    // order the fields were written.
                    return ChildMenu(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                /**
                 * Returns an all-null array of the requested size for the Parcel code to fill.
                 */
                override fun newArray(size: Int): Array<ChildMenu?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
