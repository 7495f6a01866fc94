/*
 * A no-op callback that the redeem failure dialog uses as its OK button action.
 */
package com.alnora.mobile.mine

object ErrorDismissAction : () -> Unit {
    override fun invoke() {
    }
}
