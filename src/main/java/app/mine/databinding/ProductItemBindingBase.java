/*
 * Holds the four views of a product card and a slot for the product they show. The views are a buy
 * TextView, a title, a rounded cover image and a price. The constructor forwards the binding
 * arguments and stores the views. How a product reaches the views through setProduct is left to
 * each subclass.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.pay.PurchaseData.Product;

/**
 * Base binding of a package card: buy button, title, cover and price, bound from a product.
 */
public abstract class ProductItemBindingBase extends ViewDataBinding {

  // views

  @NonNull
  public final TextView buy;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final RoundedImageView coverImage;
  @NonNull
  public final TextView priceText;

  @Nullable
  public Product product;

  public ProductItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , @NonNull TextView buy
      , @NonNull TextView titleText
      , @NonNull RoundedImageView coverImage
      , @NonNull TextView priceText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buy = buy;
    this.titleText = titleText;
    this.coverImage = coverImage;
    this.priceText = priceText;
  }

  /**
   * Accepts null as well; the subclass decides what the views show then.
   */
  public abstract void setProduct(@Nullable Product product);
}
