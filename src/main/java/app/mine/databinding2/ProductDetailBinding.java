/*
 * Abstract holder for a product detail layout: it stores seventeen view references for a subclass
 * and declares no variables or binding logic. The constructor renames most parameters. For
 * example, voucherAmount is kept as descriptionText, symbol as priceNoteText and concatBtn as
 * secondaryButton. The audioContainer layout is accepted but not stored.
 */
package app.mine.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ProductDetailBinding extends ViewDataBinding {

    public final RoundedImageView coverImage;
    public final TextView titleText;
    public final LinearLayout infoLayout;
    public final ImageView closeIcon;
    public final TextView subtitleText;
    public final NestedScrollView scrollView;
    public final TextView priceText;
    public final TextView discountText;
    public final View divider;
    public final TextView descriptionText;
    public final TextView featureText;
    public final TextView footerText;
    public final TextView priceNoteText;
    public final Button primaryButton;
    public final LinearLayout footerLayout;
    public final Button secondaryButton;
    public final TextView badgeText;

    /**
     * Subclasses pass views by position, so reordering these parameters would attach views to the
     * wrong fields without any error.
     */
    public ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView coverImage, TextView title, LinearLayout freeTextContainer, ImageView close, TextView subTitle, NestedScrollView scrollView, TextView price, TextView discount, View divider, TextView voucherAmount, TextView voucherDailySaveAmount, TextView voucherSubtitle, TextView symbol, Button button, LinearLayout buttonsLayout, Button concatBtn, TextView tag, RelativeLayout audioContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = title;
        this.infoLayout = freeTextContainer;
        this.closeIcon = close;
        this.subtitleText = subTitle;
        this.scrollView = scrollView;
        this.priceText = price;
        this.discountText = discount;
        this.divider = divider;
        // The three voucher text views map, in order, to descriptionText, featureText and
        // footerText.
        this.descriptionText = voucherAmount;
        this.featureText = voucherDailySaveAmount;
        this.footerText = voucherSubtitle;
        this.priceNoteText = symbol;
        this.primaryButton = button;
        this.footerLayout = buttonsLayout;
        this.secondaryButton = concatBtn;
        this.badgeText = tag;
    }
}
