/*
 * Holds a configuration response as immutable data: a description and an integer result code
 * around one nested SysInfo of contact, branding, legal and timing settings.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep

@Keep
data class ConfigInfoData(val description: String, val resultCode: Int, val sysInfo: SysInfo) {

  /**
   * Only pLiveDuration and pVodDuration are Long; the other duration and time fields are strings.
   */
  @Keep
  data class SysInfo(
      val DPDuration: String,
      val LPEndTime: String,
      val LPStartTime: String,
      val StandbyDuration: String,
      val address: String,
      val contactUs: String,
      val copyright: String,
      val description: String,
      val email: String,
      val en_logo: String,
      val icon: String,
      val loginDescription: String,
      val logo: String,
      val pLiveDuration: Long,
      val pVodDuration: Long,
      val personalCenterImage: String,
      val phoneNo: String,
      val playerLimitDuration: String,
      val userProtocol: String,
      val zh_logo: String
  )
}
