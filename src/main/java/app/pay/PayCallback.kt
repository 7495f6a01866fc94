package app.pay

/**
 * Outcomes of a purchase run by com.alnora.pay.PayController.
 */
interface PayCallback {
    // The server refused to create the order.
    fun onOrderFailed()

    // The server accepted the consumed purchase.
    fun onPaySuccess()

    // Play answered OK without purchases (a deferred subscription change).
    fun onPurchasesEmpty()

    // The order check failed, or the current subscription was not paid through Google Play.
    fun onCheckFailed()

    // Billing is not connected yet, or the current subscription is unknown.
    fun onPayNotReady()

    // Checks passed: the caller may start the order.
    fun onReadyToPay()

    // The purchases on this Play account belong to another member.
    fun onMemberMismatch()
}
