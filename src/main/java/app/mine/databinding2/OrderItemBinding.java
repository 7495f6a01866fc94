/*
 * Abstract base that holds the seven text views an order binding fills and the order variable a
 * subclass stores and reads. The constructor accepts the card and three title views but does not
 * keep them.
 */
package app.mine.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.pay.PurchaseHistoryData;

public abstract class OrderItemBinding extends ViewDataBinding {

    public final TextView permanentView;
    public final TextView expiredLabel;
    public final TextView expiredTimeView;

    public final TextView orderNoView;
    public final TextView feeView;

    public final TextView orderedTimeView;
    public final TextView productNameView;

    /**
     * A plain field: writing it triggers no rebind, and subclasses decide when it is read.
     */
    public PurchaseHistoryData.Order order;

    /**
     * Parameters are positional, so the order a subclass passes views in decides which field each
     * view lands in.
     */
    public OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, TextView effectiveTitle, TextView permanentView, TextView expiredLabel, TextView expiredTimeView, TextView orderTitle, TextView orderNoView, TextView feeView, TextView purTitle, TextView orderedTimeView, TextView productNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.permanentView = permanentView;
        this.expiredLabel = expiredLabel;
        this.expiredTimeView = expiredTimeView;
        this.orderNoView = orderNoView;
        this.feeView = feeView;
        this.orderedTimeView = orderedTimeView;
        this.productNameView = productNameView;
    }
}
