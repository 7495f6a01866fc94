/*
 * Pairs a nested record of string settings with a result code and description.
 */
package com.zalsaro.network.bean.splash

import androidx.annotation.Keep

@Keep
data class Template(
    val data: Data,
    val description: String,
    val resultCode: Int
) {

    /**
     * Only templateCode is a var, so it can be reassigned after construction.
     */
    @Keep
    data class Data(

        val deviceType: String,
        val path: String,
        val style: String,
        var templateCode: String,
        val tenantCode: String
    )
}
