/*
 * Callback set for a Google Play purchase flow, covering connection, purchase updates, success,
 * per-order errors and verification results.
 */
package app.pay.google;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchaseListener {

    /**
     * Takes the same arguments as the billing library's purchase-update callback.
     */
    void onPurchasesUpdated(com.android.billingclient.api.BillingResult billingResult, List<Purchase> purchases);

    void onConnected();

    /**
     * 购买成功
     */
    void onPurchaseSuccess(Purchase purchase);

    /**
     * 订单处理异常
     */
    void onOrderError(String orderId, int errorCode);

    /**
     * Receives a purchases-query result, which bundles a response code with a list of purchases.
     */
    void onPurchaseVerified(Purchase.PurchasesResult result);

}
