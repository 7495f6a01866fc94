/*
 * Holds one video's download details so they can be stored through LitePal's LitePalSupport base
 * and handed between Android components as a Parcelable. writeToParcel and createFromParcel move
 * all nineteen constructor fields in one fixed order. Each side relies on that order, so a field
 * added, removed or reordered in one place must change the same way in the other. Only
 * episodeName, parentId, qualityName and playTracks can come back null.
 */
package com.zalsaro.download

import android.os.Parcel
import android.os.Parcelable
import org.litepal.crud.LitePalSupport

//create a DataClass to receive the params which record the information of each video that will be downloaded
data class DownloadVideoInfo(
    val assetId: String = "",
    val key: String = "",
    val posterUrl: String = "",
    val seasonId: String = "",
    val contentId: String = "",
    var drmLicenseUrl: String = "",
    var drmKey: String = "",
    val videoName: String = "",
    var episodeName: String? = "",
    var playUrl: String = "",
    val aesCookie: String = "",
    var encryptionType: String = "",
    var parentId: String? = "",
    var qualityName: String? = "",
    var playTracks: String? = "",
    var percent: Float = 0.0F,
    var playProgress: Long = 0,
    var id: Long = 0,
    var state: Int = 4
) : LitePalSupport(), Parcelable {
    /**
     * Android's Parcel looks up a static member named CREATOR to rebuild instances, and naming the
     * companion object CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<DownloadVideoInfo> {
        override fun createFromParcel(parcel: Parcel): DownloadVideoInfo {
            // The reads are matched to constructor parameters by position, in the same order
            // writeToParcel wrote them. The !! calls throw if a non-null field reads back null,
            // which happens when the two sides fall out of step.
            return DownloadVideoInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt()
            )
        }

        /**
         * Returns an array of the requested size with every slot null, for Parcelable arrays.
         */
        override fun newArray(size: Int): Array<DownloadVideoInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in declaration order. For example, percent is written after playTracks and
     * before playProgress, and createFromParcel must read it at that same place.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(assetId)
            it.writeString(key)
            it.writeString(posterUrl)
            it.writeString(seasonId)
            it.writeString(contentId)
            it.writeString(drmLicenseUrl)
            it.writeString(drmKey)
            it.writeString(videoName)
            it.writeString(episodeName)
            it.writeString(playUrl)
            it.writeString(aesCookie)
            it.writeString(encryptionType)
            it.writeString(parentId)
            it.writeString(qualityName)
            it.writeString(playTracks)
            it.writeFloat(percent)
            it.writeLong(playProgress)
            it.writeLong(id)
            it.writeInt(state)
        }
    }

}
