/*
 * Binds one purchase order to a card of text views: the product name, order number, fee with
 * currency and three formatted times. An expiry label and an expiry time are hidden for permanent
 * orders. setOrder stores the order and sets a dirty bit. executeBindings then reads every order
 * field once, formats it and writes all eight view properties together whenever the order changed
 * or the binding was fully invalidated.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsaro.common.util.DateUtils;
import com.zalsaro.network.bean.pay.PurchaseHistoryData;
import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class OrderDetailBinding extends OrderItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The card and the three title views are found by id at indexes 8 to 11. The bound text
        // views carry binding tags at 1 to 7, and the root is at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.effective_title, 9);
        sViewsWithIds.put(R.id.purchase_title, 10);
        sViewsWithIds.put(R.id.order_title, 11);
    }

    // views
    public final ConstraintLayout rootLayout;

    /**
     * 0x1 means the order changed and 0x2 means full invalidation; executeBindings tests both with
     * 0x3.
     */
    public long dirtyFlags = -1;

    public OrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Views go in the superclass constructor's parameter order, not index order: index 8, the
     * card, comes first and index 1, the product name view, comes last.
     */
    public OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[8], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]
                , (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[6]
                , (TextView) bindings[1]);
        this.permanentView.setTag(null);
        this.expiredLabel.setTag(null);
        this.expiredTimeView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderNoView.setTag(null);
        this.feeView.setTag(null);
        this.orderedTimeView.setTag(null);
        this.productNameView.setTag(null);
        setRootTag(root);
        // Starting with full invalidation makes the first pass fill every view even before
        // setOrder is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.order == variableId) {
            setOrder((PurchaseHistoryData.Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrder(PurchaseHistoryData.Order Order) {
        this.order = Order;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that order changed before the rebind is requested.
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The locals are declared up front so that the view writes below fall back to their
        // defaults when the order is null.
        long dirtyFlags = 0;
        String orderPermanent = null;
        String expiredTimeViewAndroidStringTextViewExpiredTime = null;
        int permanentViewVisibility = 0;
        long orderExpiredTime = 0;
        String orderNoValue = null;
        String feeViewStringValueOfOrderCurrencyOrderFeeAndroidStringTextViewOrderCodeOrderFee = null;
        String orderCurrencyOrderFeeAndroidStringTextViewOrderCodeOrderFee = null;
        float orderFee = 0;
        long orderOrderedTime = 0;
        String orderedTimeText = null;
        String orderProductName = null;
        long orderEffectiveTime = 0;
        String effectiveTimeText = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PurchaseHistoryData.Order order = this.order;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null order, every local keeps its default: null for strings and 0 for the
            // times and the fee.
            if (order != null) {
                // read order.permanent
                orderPermanent = order.isPermanent();
                // read order.expiredTime
                orderExpiredTime = order.getExpiredTime();
                // read order.orderedTime
                orderOrderedTime = order.getOrderedTime();
                // read order.productName
                orderProductName = order.getProductName();
                // read order.effectiveTime
                orderEffectiveTime = order.getEffectiveTime();
                // read order.fee
                orderFee = order.getFee();
                // read order.orderNo
                orderNoValue = order.getOrderNo();
                // read order.currency
                orderCurrencyOrderFeeAndroidStringTextViewOrderCodeOrderFee = order.getCurrency();
            }

            // Calling equals on the literal makes a null permanent value simply false, so the
            // expiry stays visible.
            boolean permanentEqual = "Y".equals(orderPermanent);

            // All three times use the same minute-precision pattern, and with no order each is
            // formatted from 0.
            expiredTimeViewAndroidStringTextViewExpiredTime = DateUtils.convertLongToTime(orderExpiredTime, "yyyy-MM-dd HH:mm");
            orderedTimeText = DateUtils.convertLongToTime(orderOrderedTime, "yyyy-MM-dd HH:mm");
            effectiveTimeText = DateUtils.convertLongToTime(orderEffectiveTime, "yyyy-MM-dd HH:mm");

            if ((dirtyFlags & 0x3L) != 0) {
                if (permanentEqual) {
                    // bind true.
                    dirtyFlags |= 0x8L;
                } else {
                    // bind false.
                    dirtyFlags |= 0x4L;
                }
            }
            // permanent orders hide their expiry
            permanentViewVisibility = permanentEqual ? View.GONE : View.VISIBLE;

            // The text is the currency, a space, then the float fee. Currency USD with fee 9.99f
            // gives "USD 9.99". With no order it becomes "null 0.0", because string concatenation
            // prints a null currency as null.
            feeViewStringValueOfOrderCurrencyOrderFeeAndroidStringTextViewOrderCodeOrderFee = orderCurrencyOrderFeeAndroidStringTextViewOrderCodeOrderFee + " " + orderFee;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // permanentView receives the effective time text.
            TextViewBindingAdapter.setText(this.permanentView, effectiveTimeText);
            // The label and the time share one visibility: "Y" gives GONE for both, and any other
            // value gives VISIBLE.
            this.expiredLabel.setVisibility(permanentViewVisibility);
            TextViewBindingAdapter.setText(this.expiredTimeView, expiredTimeViewAndroidStringTextViewExpiredTime);
            this.expiredTimeView.setVisibility(permanentViewVisibility);
            TextViewBindingAdapter.setText(this.orderNoView, orderNoValue);
            TextViewBindingAdapter.setText(this.feeView, feeViewStringValueOfOrderCurrencyOrderFeeAndroidStringTextViewOrderCodeOrderFee);
            TextViewBindingAdapter.setText(this.orderedTimeView, orderedTimeText);
            TextViewBindingAdapter.setText(this.productNameView, orderProductName);
        }
    }
}
