/*
 * Binds one purchase-history order to a list item layout. setOrder, or setVariable with BR.order,
 * stores the order, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits, and if either bit is set it reads the order's
 * fields. It then formats three timestamps as "yyyy-MM-dd HH:mm", joins the currency and fee, and
 * hides the price and date views for permanent orders before pushing each value to its view.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsaro.common.BR;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.util.DateUtils;
import com.zalsaro.widget.MarqueeTextView;
import com.zalsaro.network.bean.pay.PurchaseHistoryData;

public class PurchaseHistoryItemBinding extends PurchaseOrderItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts; slots 8 to 11 come from ids and slots 0 to 7 from tags,
    // giving the 12 slots passed to mapBindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 8);
    sViewsWithIds.put(R.id.effective_title, 9);
    sViewsWithIds.put(R.id.purchase_title, 10);
    sViewsWithIds.put(R.id.order_title, 11);
  }

  // views
  @NonNull public final ConstraintLayout root;
  /**
   * Bit 0x1 marks a new order and 0x2 a full invalidation; the constructor's invalidateAll
   * replaces the -1 start value.
   */
  public long mDirtyFlags = -1L;

  public PurchaseHistoryItemBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View root) {
    this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public PurchaseHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    super(bindingComponent, root, 0, (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[8], (TextView) bindings[11], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[6], (MarqueeTextView) bindings[1]);
    // Removes the marker tags that mapBindings used to find the views receiving bound values.
    this.productNameText.setTag(null);
    this.priceText.setTag(null);
    this.dateText.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.amountText.setTag(null);
    this.orderIdText.setTag(null);
    this.stateText.setTag(null);
    this.productText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed, so the next pass rebinds all views whether or not an order was
      // set.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.order is accepted; any other id returns false, so the caller knows the variable was
    // not used.
    if (BR.order == variableId) {
      setOrder((PurchaseHistoryData.Order) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOrder(@Nullable PurchaseHistoryData.Order Order) {
    // The field is written before the dirty bit, so the pass triggered by requestRebind reads the
    // new order; a null order is allowed and binds default values.
    this.order = Order;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that its order property changed.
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
    Boolean orderIsFree = false;
    String boxStringIsPermanent = null;
    float orderFee = 0;
    long orderOrderedTime = 0;
    String orderOrderNo = null;
    long orderEffectiveTime = 0;
    String stringOrderGetCurrencyBoxStr = null;
    long orderExpiredTime = 0;
    int orderIsFreeViewVISIBLEViewGONE = 0;
    PurchaseHistoryData.Order order = this.order;
    String stringOrderFeeOrderGetCurrency = null;
    String orderOrderedTimeText = null;
    String orderExpiredTimeText = null;
    String productName = null;
    long dirtyFlags_0 = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setOrder call made during the pass
      // sets a new bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      dirtyFlags_0 = dirtyFlags;
      mDirtyFlags = 0;
    }


    // Either bit, a new order or a full invalidation, requires every value to be recomputed.
    if ((dirtyFlags_0 & 0x3L) != 0) {



        // With a null order the locals keep their defaults: null strings, zero times and a fee of
        // 0.
        if (order != null) {
          // read order.permanent
          boxStringIsPermanent = order.isPermanent();
          // read order.expiredTime
          orderExpiredTime = order.getExpiredTime();
          // read order.orderedTime
          orderOrderedTime = order.getOrderedTime();
          // read order.productName
          productName = order.getProductName();
          // read order.effectiveTime
          orderEffectiveTime = order.getEffectiveTime();
          // read order.fee
          orderFee = order.getFee();
          // read order.orderNo
          orderOrderNo = order.getOrderNo();
          // read order.currency
          stringOrderGetCurrencyBoxStr = order.getCurrency();
        }


        // permanent orders hide the price and expiry date
        orderIsFree = "Y".equals(boxStringIsPermanent);


        // Example: a permanent value of "Y" gives GONE, while "N", "y", any other value or a null
        // order gives VISIBLE, because the comparison is exact and case-sensitive.
        orderIsFreeViewVISIBLEViewGONE = ((orderIsFree) ? (View.GONE) : (View.VISIBLE));
        // read DateUtils.convertLongToTime(order.expiredTime, "yyyy-MM-dd HH:mm")
        orderExpiredTimeText = DateUtils.convertLongToTime(orderExpiredTime, "yyyy-MM-dd HH:mm");
        // read DateUtils.convertLongToTime(order.orderedTime, "yyyy-MM-dd HH:mm")
        orderOrderedTimeText = DateUtils.convertLongToTime(orderOrderedTime, "yyyy-MM-dd HH:mm");
        // read DateUtils.convertLongToTime(order.effectiveTime, "yyyy-MM-dd HH:mm")
        boxStringIsPermanent = DateUtils.convertLongToTime(orderEffectiveTime, "yyyy-MM-dd HH:mm");
        // read (order.currency) + (" ")
        stringOrderGetCurrencyBoxStr = (stringOrderGetCurrencyBoxStr) + (" ");
        if((dirtyFlags_0 & 0x3L) != 0) {
          if(orderIsFree) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


        // read (order.currency) + (" ") + (order.fee)
        stringOrderFeeOrderGetCurrency = (stringOrderGetCurrencyBoxStr) + (orderFee);
    }
    // The views are written only on a pass where the order bit or the invalidation bit was set, so
    // an empty pass leaves them unchanged.
    if ((dirtyFlags & 0x3L) != 0) {

      // By this point boxStringIsPermanent holds the formatted effective time, since it was
      // reassigned after the permanent flag was read.
      TextViewBindingAdapter.setText(this.productNameText, boxStringIsPermanent);
      // The price and date views take the same visibility value, so both appear or disappear
      // together.
      this.priceText.setVisibility(orderIsFreeViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.dateText, orderExpiredTimeText);
      this.dateText.setVisibility(orderIsFreeViewVISIBLEViewGONE);
      TextViewBindingAdapter.setText(this.amountText, orderOrderNo);
      // This value is the currency, a space and the fee: "USD" and 9.5 give "USD 9.5", and a null
      // currency gives "null 9.5".
      TextViewBindingAdapter.setText(this.orderIdText, stringOrderFeeOrderGetCurrency);
      TextViewBindingAdapter.setText(this.stateText, orderOrderedTimeText);
      TextViewBindingAdapter.setText(this.productText, productName);
    }
  }
}
