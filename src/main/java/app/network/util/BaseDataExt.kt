package app.network.util

import com.zalsaro.common.bean.BaseData

/**
 * Runs block on the result when the server answered resultCode 0, and returns the result either
 * way so calls can be chained.
 */
inline fun <T : BaseData> T.successTo(block: T.() -> Unit): T {
    if (resultCode == 0) block()
    return this
}
