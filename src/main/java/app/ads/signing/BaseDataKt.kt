/*
 * Runs the block only when the receiver's resultCode is 0, then returns the receiver so calls can
 * be chained.
 */
package app.ads.signing

import com.zalsaro.common.bean.BaseData

fun <T : BaseData> T.onSuccess(block : (T)-> Unit) : T {
    if (resultCode == 0) {
        block(this)
    }
    return this
}
