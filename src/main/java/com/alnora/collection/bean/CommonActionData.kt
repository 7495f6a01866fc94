/*
 * Mutable LitePal-persisted record of the device, member, language and tenant context for one
 * eventId.
 */
package com.alnora.collection.bean

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
@Keep
class CommonActionData(
    var deviceId: String = "",
    var deviceType: String = "",
    var deviceVersion: String = "",
    var languageCode: String = "",
    var memberId: String = "",
    var tenantCode: String = "",
    var startTime: Long = 0,
    var eventId: String = ""
) : LitePalSupport()
