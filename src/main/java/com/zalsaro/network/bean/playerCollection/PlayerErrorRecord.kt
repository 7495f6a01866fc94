/*
 * Player error entry persisted through LitePal; only playCode and playType can be reassigned after
 * construction.
 */
package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

@Keep
class PlayerErrorRecord(
    val drmType: Int,
    val errorCode: String,
    val errorDescription: String,
    var playCode: String,
    val quailty: String,
    var playType: String
) : LitePalSupport()
