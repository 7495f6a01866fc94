/*
 * Abstract binding for a subscription screen. It holds back and purchaseHistory icons, a product
 * card made of productLayout with a name, a time and a rounded image, a SuperTabLayoutView paired
 * with a ViewPager, and a tips text. The nullable subscription field is its only data variable:
 * SubscriptionBindingImpl fills the product card from it on each rebind, while the tab, pager and
 * icon views are only exposed for screen code to set up.
 */
package app.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.widget.MarqueeTextView;
import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.network.bean.pay.SubscriptionResultData;

public abstract class BaseSubscriptionBinding extends ViewDataBinding {
  public BaseSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView myScriptionTitle, RelativeLayout productLayout,
      MarqueeTextView productName, MarqueeTextView productTime, RoundedImageView productImage,
      ImageView purchaseHistory, RelativeLayout searchParent, SuperTabLayoutView tabLayout,
      TextView tips, TextView title, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.productLayout = productLayout;
    this.productName = productName;
    this.productTime = productTime;
    this.productImage = productImage;
    this.purchaseHistory = purchaseHistory;
    this.tabLayout = tabLayout;
    this.tips = tips;
    this.viewPager = viewPager;
  }

  public final ImageView back;

  public final RelativeLayout productLayout;

  public final MarqueeTextView productName;

  public final MarqueeTextView productTime;

  public final RoundedImageView productImage;

  public final ImageView purchaseHistory;

  public final SuperTabLayoutView tabLayout;

  public final TextView tips;

  public final ViewPager viewPager;

  /**
   * The field is public, but assigning it directly sets no dirty bit, so the views refresh only
   * after setSubscription or invalidateAll marks the binding dirty.
   */
  public @Nullable SubscriptionResultData.Subscription subscription;

  public abstract void setSubscription(@Nullable SubscriptionResultData.Subscription subscription);
}
