/*
 * Shows one purchase order on a card: order number, product name, price with currency, and
 * ordered, effective and expiry times formatted as "yyyy-MM-dd HH:mm". setOrder stores the order
 * in mOrder, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the flags, reads each order field once and builds the
 * display strings. When isPermanent equals "Y" it hides orderTime and orderTitle, which holds the
 * expiry time; otherwise both stay visible.
 */
package app.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalsaro.common.BR;
import com.zalsaro.common.util.DateUtils;
import com.zalsaro.home.R;

public class PurchaseOrderBindingImpl extends PurchaseOrderBaseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the four static views get IDs here. The root and the seven text views written by
        // executeBindings are found by their layout tags and fill slots 0 to 7 of the twelve-entry
        // array.
        sViewsWithIds.put(R.id.card_view, 8);
        sViewsWithIds.put(R.id.effective_title, 9);
        sViewsWithIds.put(R.id.purchase_title, 10);
        sViewsWithIds.put(R.id.order_title, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PurchaseOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PurchaseOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, which is why
        // the slot numbers jump. Keep the two in step whenever the layout changes.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // The tags on the eight tag-located views are cleared once those views are resolved.
        this.orderId.setTag(null);
        this.orderTime.setTag(null);
        this.orderTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.price.setTag(null);
        this.status.setTag(null);
        this.type.setTag(null);
        this.validity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.order == variableId) {
            setOrder((com.zalsaro.network.bean.pay.PurchaseHistoryData.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the order into mOrder, which is declared in the base class, marks bit 0x1 under the
     * lock, notifies BR.order listeners and schedules a rebind. The views change only when
     * executeBindings runs.
     */
    public void setOrder(@Nullable com.zalsaro.network.bean.pay.PurchaseHistoryData.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderIsPermanent = null;
        java.lang.String orderOrderTimeStr = null;
        int orderIsPermanentOrderTitleViewAndroidVisibi = 0;
        // The order is read into a local once, so every value below comes from the same object
        // even if mOrder is replaced before this method ends.
        com.zalsaro.network.bean.pay.PurchaseHistoryData.Order order = this.mOrder;
        java.lang.String orderOrderExpireStr = null;
        java.lang.String orderFee = null;
        java.lang.String orderEffectiveStr = null;
        java.lang.String orderOrderNo = null;
        java.lang.String orderProductName = null;
        long orderExpiredTime = 0;
        long orderOrderedTime = 0;
        long orderEffectiveTime = 0;
        float orderFeeValue = 0.0f;
        java.lang.String orderCurrency = null;

        // With a null order every getter is skipped. The strings stay null, the three times stay 0
        // and the fee stays 0.0f, and the values below are then derived from those defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (order != null) {
                    // read order.isPermanent
                    orderIsPermanent = order.isPermanent();
                    // read order.expiredTime
                    orderExpiredTime = order.getExpiredTime();
                    // read order.orderedTime
                    orderOrderedTime = order.getOrderedTime();
                    // read order.productName
                    orderProductName = order.getProductName();
                    // read order.effectiveTime
                    orderEffectiveTime = order.getEffectiveTime();
                    // read order.fee
                    orderFeeValue = order.getFee();
                    // read order.orderNo
                    orderOrderNo = order.getOrderNo();
                    // read order.currency
                    orderCurrency = order.getCurrency();
                }

                // read "Y".equals(order.isPermanent)
                boolean orderIsPermanentEquals0N = "Y".equals(orderIsPermanent);
                // All three times go through the same pattern; with a null order each call
                // receives 0.
                orderOrderExpireStr = DateUtils.convertLongToTime(orderExpiredTime, "yyyy-MM-dd HH:mm");
                orderOrderTimeStr = DateUtils.convertLongToTime(orderOrderedTime, "yyyy-MM-dd HH:mm");
                orderEffectiveStr = DateUtils.convertLongToTime(orderEffectiveTime, "yyyy-MM-dd HH:mm");
                if((dirtyFlags & 0x3L) != 0) {
                    if(orderIsPermanentEquals0N) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read !"Y".equals(order.isPermanent) ? View.VISIBLE : View.GONE
                    orderIsPermanentOrderTitleViewAndroidVisibi = ((!orderIsPermanentEquals0N) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // This is plain string concatenation: currency "USD" with fee 12.5f gives "USD
                // 12.5", and a null order gives "null 0.0" because Java prints a null reference as
                // "null".
                orderFee = orderCurrency + " " + orderFeeValue;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Texts are written only when bit 0x1 or 0x2 was set. With mask 0x3, both a fresh
            // setOrder (0x1) and a full invalidate (0x2) rewrite every view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderId, orderEffectiveStr);
            // One computed visibility drives both orderTime and orderTitle. An isPermanent of "Y"
            // gives GONE, and any other value gives VISIBLE, including null from a null order,
            // because "Y".equals(null) is false.
            this.orderTime.setVisibility(orderIsPermanentOrderTitleViewAndroidVisibi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTitle, orderOrderExpireStr);
            this.orderTitle.setVisibility(orderIsPermanentOrderTitleViewAndroidVisibi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, orderOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, orderFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, orderOrderTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.validity, orderProductName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): null
        flag 2 (0x4L): "Y".equals(order.isPermanent) ? android.view.View.GONE : android.view.View.VISIBLE
        flag 3 (0x8L): "Y".equals(order.isPermanent) ? android.view.View.GONE : android.view.View.VISIBLE
    flag mapping end*/
}
