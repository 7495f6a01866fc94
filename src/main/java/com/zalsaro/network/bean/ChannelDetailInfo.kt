/*
 * Immutable model wrapping one channel's details with a description and result code, with each
 * nested type also kept from code shrinking.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
data class ChannelDetailInfo(
    val channel: Channel,
    val description: String,
    val resultCode: Int
) {
    /**
     * Only isTimeShift has a default (an empty string), so it may be left out when constructing;
     * isAds and timeZone are the only nullable fields.
     */
    @Keep
    data class Channel(
        val channelName: String,
        val channelNumber: Int,
        val description: String,
        val id: Int,
        val isFavorites: Boolean,
        val isParentLock: String,
        val isPreview: Boolean,
        val isTimeShift: String = "",
        val logo: String,
        val padLogo: String,
        val pcLogo: String,
        val phoneLogo: String,
        val poster: String,
        val productId: String,
        val products: List<Any>,
        val provider: Provider,
        val quality: String,
        val recordDays: Int,
        val scheduleId: String,
        val star: String,
        val timeShift: Int,
        val userSig: String,
        val chatRoomId: String,
        val isAds:String?,
        val timeZone: String?
    ) {
        /**
         * Holds the channel provider's code, name and images, all as non-null strings.
         */
        @Keep
        data class Provider(
            val icon: String,
            val logo: String,
            val poster: String,
            val providerCode: String,
            val providerName: String
        )
    }
}
