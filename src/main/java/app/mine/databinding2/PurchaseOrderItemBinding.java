/*
 * Binds one purchase history row from a PurchaseHistoryData.Order. setOrder stores the order and
 * sets a dirty bit. executeBindings then reads the order's fields, formats the three timestamps
 * with one pattern and builds the fee text from currency and amount. It also derives one
 * visibility from the permanent flag and applies it to both the permanent and expiry views. With
 * no included layouts and no observed fields, updates come only from setOrder or invalidateAll.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.BR;

import com.zalsaro.network.bean.pay.PurchaseHistoryData;
import com.zalsaro.tablet_mine.R;

public class PurchaseOrderItemBinding extends AbstractPurchaseOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        includes = null;
        // Slot 0 is the root ConstraintLayout and slots 1 to 7 are the views that receive data.
        // The five ids here fill slots 8 to 12, giving 13 slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.icon, 8);
        viewsWithIds.put(R.id.line, 9);
        viewsWithIds.put(R.id.effective_title, 10);
        viewsWithIds.put(R.id.purchase_title, 11);
        viewsWithIds.put(R.id.order_title, 12);
    }

    /**
     * Bit 0x1 means a new order and 0x2 a full invalidation; executeBindings acts when either is
     * set (mask 0x3).
     */
    public long dirtyFlags = -1;

    public PurchaseOrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    public PurchaseOrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. For example, slot 10, the
        // effective title, comes first and slot 1, the product name, comes last.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[8]
                , (android.view.View) bindings[9], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[6]
                , (com.zalsaro.widget.MarqueeTextView) bindings[1]);
        // Clears the tags on the data-bearing views now that mapBindings has found them.
        this.effectiveTimeView.setTag(null);
        this.permanentView.setTag(null);
        this.expiryView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.orderNoView.setTag(null);
        this.feeView.setTag(null);
        this.orderedTimeView.setTag(null);
        this.productNameView.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.order == variableId) {
            // A value of another type throws ClassCastException here, and ids other than BR.order
            // return false.
            setOrder((com.zalsaro.network.bean.pay.PurchaseHistoryData.Order) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(@Nullable PurchaseHistoryData.Order Order) {
        // Null is accepted; the next pass then binds default values, as traced in executeBindings.
        this.order = Order;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int permanentVisibility = 0;
        java.lang.String permanent = null;
        float fee = 0f;
        java.lang.String feeCurrency = null;
        java.lang.String feeText = null;
        java.lang.String orderNo = null;
        java.lang.String formEffectiveTime = null;
        java.lang.String fromExpiredTime = null;
        java.lang.String formOrderedTime = null;
        long expiredTime = 0;
        long effectiveTime = 0;
        java.lang.String productName = null;
        com.zalsaro.network.bean.pay.PurchaseHistoryData.Order order = this.order;
        long orderedTime = 0;

        // After setOrder the flags are 0x1, and 0x1 & 0x3 is non-zero, so every value is
        // recomputed and set.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null order every field keeps its default: times 0, fee 0 and strings null.
            if (order != null) {
                // read order.isPermanent
                permanent = order.isPermanent();
                // read order.expiredTime
                expiredTime = order.getExpiredTime();
                // read order.orderedTime
                orderedTime = order.getOrderedTime();
                // read order.productName
                productName = order.getProductName();
                // read order.effectiveTime
                effectiveTime = order.getEffectiveTime();
                // read order.fee
                fee = order.getFee();
                // read order.orderNo
                orderNo = order.getOrderNo();
                // read order.currency
                feeCurrency = order.getCurrency();
            }

            // Only the exact string Y counts as permanent; null, lowercase y or any other value
            // does not. Calling equals on the literal avoids a null dereference.
            boolean isPermanentJavaLangStringY = "Y".equals(permanent);
            // Each timestamp is converted even when it is still 0 because the order was null.
            fromExpiredTime = com.zalsaro.common.util.DateUtils.convertLongToTime(expiredTime, "yyyy-MM-dd HH:mm");
            formOrderedTime = com.zalsaro.common.util.DateUtils.convertLongToTime(orderedTime, "yyyy-MM-dd HH:mm");
            formEffectiveTime = com.zalsaro.common.util.DateUtils.convertLongToTime(effectiveTime, "yyyy-MM-dd HH:mm");
            feeCurrency = feeCurrency + " ";
            if ((dirtyFlags & 0x3L) != 0) {
                if (isPermanentJavaLangStringY) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // permanent orders hide the expiry
            permanentVisibility = isPermanentJavaLangStringY ? android.view.View.GONE : android.view.View.VISIBLE;
            // For currency USD and fee 9.9f the text is USD 9.9. A whole fee such as 10f prints as
            // 10.0 because a float is appended.
            feeText = feeCurrency + fee;
        }
        // All seven views are written in one block, so any change rewrites every text and both
        // visibilities.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.effectiveTimeView, formEffectiveTime);
            this.permanentView.setVisibility(permanentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryView, fromExpiredTime);
            this.expiryView.setVisibility(permanentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNoView, orderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feeView, feeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderedTimeView, formOrderedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameView, productName);
        }
    }
}
