/*
 * Binds one purchasable product: its name, cover image and a price string made from the amount and
 * currency. setProduct stores the product and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes both bits under the lock and, when either is set, reads the product and
 * writes the title, the image through DataBindingEx.bindImgUrl, and the price text. The title,
 * cover and price views, and the product field, come from ProductItemBindingBase.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsaro.common.BR;
import com.makeramen.roundedimageview.RoundedImageView;
import com.alnora.mobile.mine.R;
import com.zalsaro.common.expand.DataBindingEx;
import com.zalsaro.network.bean.pay.PurchaseData;

public class PurchaseProductItemBinding extends ProductItemBindingBase  {
    
    
    /**
     * Null because this item includes no other layouts.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Only the buy view is found by id, in slot 4. The tagged title, cover and price views
        // take slots 1 to 3, and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buy, 4);
    }
    
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    
    // long field to track dirty flag
    
    public long dirtyFlags = -1;
    
    public PurchaseProductItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    public PurchaseProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, the buy view, is passed first, followed by slots 2, 1 and 3. The order follows
        // the base constructor's parameters, not the layout.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the views with expressions have their lookup tags cleared.
        this.titleText.setTag(null);
        this.coverImage.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit. Together with the product bit 0x1 it forms the 0x3 mask
                // that executeBindings tests.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than the product id leaves the binding unchanged and returns
        // false.
        if (BR.product == variableId) {
            setProduct((PurchaseData.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setProduct(@Nullable PurchaseData.Product product) {
        // The product is stored before the flag is set, so the scheduled pass reads it.
        // notifyPropertyChanged then informs observers of the change.
        this.product = product;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String productPrice = null;
        String productCoverImage = null;
        double productPrice1 = 0;
        PurchaseData.Product product = this.product;
        String value = null;
        String productName = null;
        
        // Passes when either bit is set. For example, after setProduct on a fresh binding the
        // flags are 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            if(product != null) {
                // read product.price
                productPrice1 = product.getPrice();
                // read product.poster
                productCoverImage = product.getPoster();
                // read product.productName
                productName = product.getProductName();
            }
            // String.valueOf on a double always keeps a decimal part. For example, a price of 12
            // gives "12.0" and 12.5 gives "12.5".
            if((dirtyFlags & 0x3L) != 0) {
                // read String.valueOf(product.price)
                productPrice = String.valueOf(productPrice1);
            }
            if((dirtyFlags & 0x3L) != 0) {
                // read String.valueOf(product.price) + " "
                productPrice = productPrice + " ";
            }
            // The currency is read in its own step after the space is appended.
            if (product != null) {
                // read product.currency
                value = product.getCurrency();
            }
            // Example: a price of 12.5 and a currency of "USD" give "12.5 USD".
            if((dirtyFlags & 0x3L) != 0) {
                // read String.valueOf(product.price) + " " + product.currency
                productPrice = productPrice + value;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, productName);
            // The placeholder drawable is loaded from the image view's own context and passed with
            // the URL to DataBindingEx.bindImgUrl.
            DataBindingEx.bindImgUrl(this.coverImage, productCoverImage, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.placeholder_banner_1500x840));
            TextViewBindingAdapter.setText(this.priceText, productPrice);
        }
    }
}
