/*
 * Abstract holder for a product list item. It keeps the item frame, two marquee text views and the
 * rounded icon, and it leaves setProduct to a subclass that stores the product field.
 */
package app.mine.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.widget.MarqueeTextView;
import com.zalsaro.network.bean.pay.PurchaseData;

public abstract class ProductItemBinding extends ViewDataBinding {

    public final FrameLayout itemFrame;
    public final MarqueeTextView nameText;
    public final RoundedImageView iconImage;

    public final MarqueeTextView subtitleText;

    public PurchaseData.Product product;

    /**
     * The Button and the LinearLayout named root are accepted but not kept, and txtDiscount is
     * stored as nameText.
     */
    public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout voucherContainer, Button button, MarqueeTextView txtDiscount, RoundedImageView image, MarqueeTextView labelText, LinearLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFrame = voucherContainer;
        this.nameText = txtDiscount;
        this.iconImage = image;
        this.subtitleText = labelText;
    }

    public abstract void setProduct(PurchaseData.Product Product);
}
