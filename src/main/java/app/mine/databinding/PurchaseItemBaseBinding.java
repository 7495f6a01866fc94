/*
 * Holds a purchase row's views together with the product being shown. The views are a Button, a
 * cover image, price and title TextViews and a purchased LinearLayout. The product field is
 * @Bindable and is read through getProduct. Setting it is left to subclasses, which store it and
 * schedule the views' update.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.pay.PurchaseData;

/**
 * Base binding of a subscription package row: cover, name and price bound from a product, with the
 * buy button and the purchased mark.
 */
public abstract class PurchaseItemBaseBinding extends ViewDataBinding {

  // views

  @NonNull
  public final Button buy;
  @NonNull
  public final RoundedImageView coverImage;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final LinearLayout purchased;
  @NonNull
  public final TextView titleText;

  // variables
  @Bindable
  protected PurchaseData.Product mProduct;

  public PurchaseItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull Button buy
      , @NonNull RoundedImageView coverImage
      , @NonNull TextView priceText
      , @NonNull LinearLayout purchased
      , @NonNull TextView titleText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.coverImage = coverImage;
    this.priceText = priceText;
    this.purchased = purchased;
    this.titleText = titleText;
  }

  /**
   * Returns mProduct as last stored by a subclass; it is null until one is set.
   */
  @Nullable
  public PurchaseData.Product getProduct() {
    return mProduct;
  }

  /**
   * Accepts null as well; the subclass decides what the views show in that case.
   */
  public abstract void setProduct(@Nullable PurchaseData.Product product);
}
