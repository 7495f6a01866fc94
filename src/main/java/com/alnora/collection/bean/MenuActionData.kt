/*
 * Mutable LitePal-persisted record of one menu action: position, menu ids and name, step,
 * identification and timestamp for an eventId.
 */
package com.alnora.collection.bean

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/**
 * Defaults on every parameter give a no-argument constructor.
 */
@Keep
class MenuActionData(
    var index: Int = 0,
    var parentMenuId: String = "",
    var menuId: Int = 0,
    var menuName: String = "",
    var size: Int = 0,
    var step: Int = 0,
    var identification: String = "",
    var timestamp: Long = 0,
    var eventId: String = ""
) : LitePalSupport()
