/*
 * A no-op callback that the redeem success dialog uses as its OK button action.
 */
package com.alnora.mobile.mine

object SuccessDismissAction : () -> Unit {
    override fun invoke() {
    }
}
