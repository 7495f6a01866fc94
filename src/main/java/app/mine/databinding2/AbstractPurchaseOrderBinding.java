/*
 * Base binding for one purchase history row: product name, order number, fee, ordered, effective
 * and expiry times, a permanent marker, an icon and a divider line, plus one
 * PurchaseHistoryData.Order variable. PurchaseOrderItemBinding supplies the views from a mapped
 * array. When the order changes, it turns the order's fields into text and visibility on these
 * views.
 */
package app.mine.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.pay.PurchaseHistoryData;

public abstract class AbstractPurchaseOrderBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView effectiveTimeView;
    @NonNull
    public final android.widget.TextView permanentView;
    @NonNull
    public final android.widget.TextView expiryView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final android.widget.TextView orderNoView;
    @NonNull
    public final android.widget.TextView feeView;
    @NonNull
    public final android.widget.TextView orderedTimeView;
    /**
     * Typed as a MarqueeTextView, yet PurchaseOrderItemBinding still sets its text through the
     * TextView binding adapter.
     */
    @NonNull
    public final com.zalsaro.widget.MarqueeTextView productNameView;

    /**
     * Set by setOrder in PurchaseOrderItemBinding and read once per binding pass. A null order
     * leaves every derived value at its default.
     */
    public PurchaseHistoryData.Order order;

    public AbstractPurchaseOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        android.widget.TextView effectiveTitleView, android.widget.TextView effectiveTimeView, android.widget.TextView permanentView, android.widget.TextView expiryView, android.widget.ImageView iconView, android.view.View lineView, android.widget.TextView orderTitleView, android.widget.TextView orderNoView, android.widget.TextView feeView, android.widget.TextView purchaseTitleView, android.widget.TextView orderedTimeView, com.zalsaro.widget.MarqueeTextView productNameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.effectiveTimeView = effectiveTimeView;
        this.permanentView = permanentView;
        this.expiryView = expiryView;
        this.iconView = iconView;
        this.lineView = lineView;
        this.orderNoView = orderNoView;
        this.feeView = feeView;
        this.orderedTimeView = orderedTimeView;
        this.productNameView = productNameView;
    }

    public abstract void setOrder(@Nullable PurchaseHistoryData.Order Order);
}
