/*
 * Program timing entry; programDate alone is nullable, though it still defaults to 0.
 */
package com.zalsaro.network.bean.playerCollection

import androidx.annotation.Keep

@Keep
class Program(
    var programId: String = "",
    var programDuration: Int = 0,
    var programDate: Long? = 0L,
    var programStartTime: Long = 0L,
    var programEndTime: Long = 0L
)
