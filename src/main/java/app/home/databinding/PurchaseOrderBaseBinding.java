/*
 * Base binding for a purchase order card. Its constructor receives eleven views and keeps the
 * seven value text views as public fields for subclasses and callers, and it holds the order to
 * display in mOrder.
 */
package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.pay.PurchaseHistoryData;

public abstract class PurchaseOrderBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderId;
    @NonNull
    public final TextView orderTime;
    @NonNull
    public final TextView orderTitle;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView type;
    @NonNull
    public final TextView validity;

    /**
     * Not assigned anywhere in this class; it stays null until something outside sets the order.
     */
    public PurchaseHistoryData.Order mOrder;

    public PurchaseOrderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView orderCard, TextView orderIdTitle, TextView orderId, TextView orderTime
        , TextView orderTitle, TextView priceTitle, TextView price, TextView status
        , TextView statusTitle, TextView type, TextView validity) {
        // Only the component, root and local field count reach ViewDataBinding; the card and the
        // three label views are accepted but not stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.orderId = orderId;
        this.orderTime = orderTime;
        this.orderTitle = orderTitle;
        this.price = price;
        this.status = status;
        this.type = type;
        this.validity = validity;
    }

}
