/*
 * Declares the typed views and the product variable shared by product item bindings, and leaves
 * the setter to subclasses. The constructor hands the binding component, root and observed-field
 * count to ViewDataBinding. It keeps the price, poster and title views as public final fields.
 */
package app.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBaseBinding extends ViewDataBinding  {

    // views
    public final com.zalsaro.widget.MarqueeTextView priceText;
    public final com.makeramen.roundedimageview.RoundedImageView poster;
    public final com.zalsaro.widget.MarqueeTextView title;
    // variables
    public com.zalsaro.network.bean.pay.PurchaseData.Product mProduct;

    public ProductItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button buy
        , com.zalsaro.widget.MarqueeTextView title
        , com.makeramen.roundedimageview.RoundedImageView poster
        , com.zalsaro.widget.MarqueeTextView priceText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.priceText = priceText;
        this.poster = poster;
        this.title = title;
    }
    public abstract void setProduct(com.zalsaro.network.bean.pay.PurchaseData.Product Product);

}
