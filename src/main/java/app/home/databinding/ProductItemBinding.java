/*
 * Binds one purchasable product onto a constraint-layout card: a poster image, a title and a price
 * line built from the price and currency. setProduct stores the product in the base field, sets
 * dirty bit 0x1 and schedules a rebind. executeBindings snapshots and clears the bits, reads the
 * product once and writes all three views. A buy button is located by id but gets no data here.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsaro.common.BR;
import app.ui.bind.ViewBindings;

import com.zalsaro.home.R;

public class ProductItemBinding extends ProductItemBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The buy button is the only view found by id, in slot 4. The root, poster, title and
        // price are the tagged slots 0 to 3.
        sViewsWithIds.put(R.id.buy, 4);
    }
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root, poster, title, price and buy button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.zalsaro.widget.MarqueeTextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.zalsaro.widget.MarqueeTextView) bindings[3]
            );
        this.poster.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The initial full bind runs with no product, so the views receive the default values
        // traced in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 is set by setProduct; both fall in the mask
                // 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the product id is handled; other ids return false and store nothing.
        if (BR.product == variableId) {
            setProduct((com.zalsaro.network.bean.pay.PurchaseData.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(com.zalsaro.network.bean.pay.PurchaseData.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // The product is marked dirty before the rebind is scheduled, so the pass picks up the
            // new product.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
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
            // The flags are snapshotted and cleared under the lock, so a concurrent setProduct
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productProductName = null;
        java.lang.String productCurrency = null;
        double productPrice = 0;
        java.lang.String productPoster = null;
        com.zalsaro.network.bean.pay.PurchaseData.Product product = mProduct;
        java.lang.String productPriceDblProductCurrency = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Without a product, every field keeps its default: null strings and a price of 0.
                if (product != null) {
                    // read product.productName
                    productProductName = product.getProductName();
                    // read product.currency
                    productCurrency = product.getCurrency();
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.poster
                    productPoster = product.getPoster();
                }


                // read product.price + " " + product.currency
                productPriceDblProductCurrency = productPrice + " " + productCurrency;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, productPriceDblProductCurrency);
            // The placeholder banner drawable is resolved from the poster's own context and passed
            // to the project image adapter together with the poster URL.
            ViewBindings.setImage(this.poster, productPoster, AppCompatResources.getDrawable(this.poster.getContext(), com.zalsaro.home.R.drawable.placeholder_banner_1500x840));
            TextViewBindingAdapter.setText(this.title, productProductName);
        }
    }
}
