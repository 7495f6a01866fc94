/*
 * Bundles one Google Play Billing Purchase with its order id and product type. All three values
 * are set by the constructor and read through getters, although the fields are public and can be
 * reassigned.
 */
package app.pay.google;

import com.android.billingclient.api.Purchase;
import com.zalsaro.common.pay.ProductType;

public class GooglePlayLocalData {

    public Purchase purchase;

    //订阅类型
    public ProductType subscribeType;

    //订单号
    public String orderId;

    /**
     * The order id comes first here, ahead of the purchase and the type, which is not the order
     * the fields are declared in.
     */
    public GooglePlayLocalData(String orderId,Purchase purchase, ProductType subscribeType) {
        this.purchase = purchase;
        this.subscribeType = subscribeType;
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public ProductType getSubscribeType() {
        return subscribeType;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    @Override
    public String toString() {
        return "GooglePlayLocalData{" +
                "purchase=" + purchase +
                ", subscribeType=" + subscribeType +
                ", orderId='" + orderId + '\'' +
                '}';
    }
}
