package com.tellato.xmedia.acpi

import com.zalsaro.common.util.UserInfoUtils

/**
 * The xmedia requests' base: the API address the app talks to (saveCurApiAddress), always ending
 * in "/" so that relative paths can be appended to it.
 */
class XMediaAPIManager private constructor() {

    fun getAPIAddress(): String {
        val address = UserInfoUtils.getCurApiAddress().orEmpty()
        return if (address.endsWith("/")) address else "$address/"
    }

    companion object {
        @JvmStatic
        fun newInstance() = XMediaAPIManager()
    }
}
