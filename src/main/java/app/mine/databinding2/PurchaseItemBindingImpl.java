/*
 * Binds a purchase product to a list item layout. setProduct stores the product, marks bit 0x1 and
 * requests a rebind; executeBindings then writes the product name, poster image and a "price
 * currency" subtitle into the views. Construction marks bit 0x2, so the first pass runs with
 * whatever product is set, possibly null. The class extends ProductItemBinding and fills its six
 * views from seven mapBindings slots.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class PurchaseItemBindingImpl extends ProductItemBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        includes = null;
        // Only views without bound expressions are listed here; slots 1 to 3 (icon, name,
        // subtitle) are found by mapBindings through their binding tags.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.buttons, 4);
        viewIds.put(R.id.buy, 5);
        viewIds.put(R.id.purchased, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PurchaseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    public PurchaseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.zalsaro.widget.MarqueeTextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.zalsaro.widget.MarqueeTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These three views carry bound expressions; their tags are reset to null once they have
        // been located.
        this.nameText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial or full-invalidation bit; 0x1 and 0x2 both fall in the 0x3
                // mask, so either one triggers a full update of all three views.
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
        // Any other id returns false and leaves product unchanged.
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
        this.product = Product;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsaro.network.bean.pay.PurchaseData.Product product = this.product;
        java.lang.String productSubBuyCurrency = null;
        double productSubBuyPrice = 0.0;
        java.lang.String productSubBuyPoster = null;
        java.lang.String productSubBuyProductName = null;
        java.lang.String productSubBuyPriceCurrency = null;
        java.lang.String productSubBuyPriceText = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // product != null
            boolean productJavaLangObjectNull = false;



            // Getters are called only on a non-null product; otherwise the locals keep their
            // defaults of null and 0.0.
            productJavaLangObjectNull = (product) != (null);
            if (productJavaLangObjectNull) {


                productSubBuyCurrency = product.getCurrency();
                productSubBuyPrice = product.getPrice();
                productSubBuyPoster = product.getPoster();
                productSubBuyProductName = product.getProductName();
            }

            // the price text is built even when there is no product
            productSubBuyPriceCurrency = (java.lang.String.valueOf(productSubBuyPrice)) + (" ");

            // Example: price 12.5 and currency "USD" give "12.5 USD"; with a null product the text
            // becomes "0.0 null", since Java string concatenation renders a null reference as
            // "null".
            productSubBuyPriceText = (productSubBuyPriceCurrency) + (productSubBuyCurrency);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Same 0x3 mask as above, so the views are written exactly when the values were
            // recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, productSubBuyProductName);
            // Passes the poster URL together with a placeholder drawable, which is resolved from
            // resources on every pass.
            com.zalsaro.common.expand.DataBindingEx.bindImgUrl(this.iconImage, productSubBuyPoster, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), R.drawable.placeholder_banner_1500x840));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, productSubBuyPriceText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag mapping end*/
}
