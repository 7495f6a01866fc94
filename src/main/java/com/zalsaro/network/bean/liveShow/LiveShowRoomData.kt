/*
 * Carries one page of live-show rooms, with a result code, description and page count, and
 * converts it to and from an Android Parcel. Writing puts the room count first, then each room's
 * fields, then the description, result code and page count. Reading takes the values back in
 * exactly that order. The outer creator calls Room's creator for each room, so both read orders
 * must match both write orders.
 */
package com.zalsaro.network.bean.liveShow

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LiveShowRoomData(
    val roomList: List<Room> = ArrayList(),
    val description: String = "",
    val resultCode: Int = 0,
    var pageCount: Int = 0,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The room count comes first so createFromParcel knows how many Room records follow; for
     * example, two rooms write 2, then two records of eleven values each.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(roomList.size)
        for (room in roomList) {
            room.writeToParcel(out, flags)
        }
        out.writeString(description)
        out.writeInt(resultCode)
        out.writeInt(pageCount)
    }

    @Keep
    data class Room(
        val roomNo: String = "",
        var avatar: String = "",
        var userNo: String = "",
        var nickName: String = "",
        var username: String = "",
        var roomName: String = "",
        var poster: String = "",
        var description: String = "",
        var status: Int = 0,
        var onlineNum: Int = 0,
        var url: String = "",
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Room> {
            /**
             * Each !! throws a NullPointerException if a null string is read back.
             */
            override fun createFromParcel(parcel: Parcel): Room {
                return Room(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Room?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This order must match the constructor argument order in createFromParcel: eight strings,
         * status and onlineNum as ints, then url.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(roomNo)
            out.writeString(avatar)
            out.writeString(userNo)
            out.writeString(nickName)
            out.writeString(username)
            out.writeString(roomName)
            out.writeString(poster)
            out.writeString(description)
            out.writeInt(status)
            out.writeInt(onlineNum)
            out.writeString(url)
        }
    }

    companion object CREATOR : Parcelable.Creator<LiveShowRoomData> {
        override fun createFromParcel(parcel: Parcel): LiveShowRoomData {
            val size = parcel.readInt()
            // An empty list was written as count 0, so the loop is skipped and an empty list is
            // rebuilt.
            val list = ArrayList<Room>(size)
            for (i in 0 until size) {
                // Each call reads one room's eleven values from the current parcel position, so
                // the rooms come back in their written order.
                list.add(Room.createFromParcel(parcel))
            }
            val description = parcel.readString()!!
            val resultCode = parcel.readInt()
            val pageCount = parcel.readInt()
            return LiveShowRoomData(list, description, resultCode, pageCount)
        }

        override fun newArray(size: Int): Array<LiveShowRoomData?> {
            return arrayOfNulls(size)
        }

    }
}
