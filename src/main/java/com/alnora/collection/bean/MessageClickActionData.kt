/*
 * Mutable LitePal-persisted record of a message click: id, type and content type, with timestamp,
 * step, identification and eventId.
 */
package com.alnora.collection.bean

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/**
 * Defaults on all parameters yield a no-argument constructor.
 */
@Keep
class MessageClickActionData(
    var messageId: String = "",
    var messageType: String = "",
    var messageContentType: String = "",
    var timestamp: Long = 0,
    var identification: String = "",
    var step: Int = 0,
    var eventId: String = ""
) : LitePalSupport()
