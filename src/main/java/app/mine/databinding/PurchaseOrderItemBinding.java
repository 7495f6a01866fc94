/*
 * Abstract base for a purchase-order list item. It exposes the product name, product marquee,
 * price, date, amount, order id and state texts, plus a status icon, as public final fields, along
 * with a nullable order variable. A concrete layout binding maps the views, passes them in this
 * parameter order, and implements setOrder to store the order and trigger a rebind.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.widget.MarqueeTextView;
import com.zalsaro.network.bean.pay.PurchaseHistoryData;

public abstract class PurchaseOrderItemBinding extends ViewDataBinding {
    
    
    // views
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView stateText;
    // variables
    @Nullable
    public PurchaseHistoryData.Order order;
    
    /**
     * A MarqueeTextView, so the product text is handled by that widget rather than by a plain
     * TextView.
     */
    @NonNull
    public final MarqueeTextView productText;

    
    /**
     * The constructor stores only the views that have fields. Callers must still supply every
     * argument in this order.
     */
    public PurchaseOrderItemBinding(
                 Object bindingComponent, View root, int localFieldCount
                , TextView textOne
                , TextView productNameText
                , TextView priceText
                , TextView dateText
                , ImageView statusIcon
                , TextView textTwo
                , TextView amountText
                , TextView orderIdText
                , TextView textThree
                , TextView stateText
                , MarqueeTextView productText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.productNameText = productNameText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.statusIcon = statusIcon;
        this.amountText = amountText;
        this.orderIdText = orderIdText;
        this.stateText = stateText;
        this.productText = productText;
    }
    
    /**
     * Implementations must accept null and schedule a rebind after storing the order.
     */
    public abstract void setOrder(@Nullable PurchaseHistoryData.Order order);
}
