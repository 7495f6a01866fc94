/*
 * Shows one product in a purchase row. setProduct stores the product, sets dirty bit 0x1 and
 * requests a rebind. executeBindings later copies the product's name, poster and price into the
 * title, cover and price views. invalidateAll sets bit 0x2, so the first pass after construction
 * fills the views even with no product. The buy and purchased views are only looked up by id and
 * handed to the base class; nothing here binds them.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnora.mobile.mine.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.BR;
import com.zalsaro.common.expand.DataBindingEx;
import com.zalsaro.network.bean.pay.PurchaseData;

/**
 * Binding of item_subscription_base_package: the product's cover, name and "price currency" are
 * bound to tagged views; buy and purchased are found by id.
 */
public class PurchaseItemBinding extends PurchaseItemBaseBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // buy and purchased take slots 4 and 5. Slots 1 to 3 are the cover, title and price views,
    // which are not listed here and are filled from their layout tags.
    sViewsWithIds.put(R.id.buy, 4);
    sViewsWithIds.put(R.id.purchased, 5);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;
  public long mDirtyFlags = -1L;

  public PurchaseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: root 0, cover 1, title 2, price 3, buy 4, purchased 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public PurchaseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: buy is slot 4, cover 1, price
    // 3, purchased 5 and title 2.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (RoundedImageView) bindings[1]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[2]);
    // Once mapped, the three views found by tag have their tags reset to null.
    this.coverImage.setTag(null);
    this.priceText.setTag(null);
    this.titleText.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit; on its own it is enough to pass the 0x3 test in
      // executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the product id is accepted. The cast throws ClassCastException if another type is
    // passed under that id.
    if (BR.product == variableId) {
      setProduct((PurchaseData.Product) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setProduct(@Nullable PurchaseData.Product product) {
    this.mProduct = product;
    synchronized(this) {
      // The OR keeps a pending 0x2 from invalidateAll, so both bits stay set until the next pass.
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners that product changed, then schedules executeBindings.
    notifyPropertyChanged(BR.product);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copies and clears the flags under the lock. A setProduct that arrives during this pass
      // sets a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PurchaseData.Product product = mProduct;
    String name = null;
    String poster = null;
    String price = null;
    // Runs when either bit is set. With a null product, name, poster and price stay null: both
    // text views are cleared, and bindImgUrl gets a null URL.
    if ((dirtyFlags & 0x3L) != 0) {
      if (product != null) {
        name = product.getProductName();
        poster = product.getPoster();
        // Joins price and currency with one space, so 9.99 and USD give "9.99 USD". A null part
        // appears as the word null.
        price = product.getPrice() + " " + product.getCurrency();
      }
      TextViewBindingAdapter.setText(this.titleText, name);
      // bindImgUrl receives the cover view, the poster URL and the placeholder_banner_1500x840
      // drawable, loaded with the cover view's context.
      DataBindingEx.bindImgUrl(this.coverImage, poster, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.placeholder_banner_1500x840));
      TextViewBindingAdapter.setText(this.priceText, price);
    }
  }
}
