/*
 * Serves as the abstract base for a subscription screen. It keeps the poster, product name,
 * product time, tips, tab layout, pager and toolbar as fields, and leaves setSubscription to a
 * subclass, which stores the value in mSubscription and fills the views from it. The
 * mySubscriptionTitle and mySubscriptionViews arguments are accepted but not kept as fields here.
 */
package app.mine.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.databinding.CommonToolbarBinding;
import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.network.bean.pay.SubscriptionResultData;

public abstract class BaseSubscriptionBinding extends ViewDataBinding {
  public final Group group;

  public final View lineView;

  public final TextView productNameText;

  public final TextView productTimeText;

  public final RoundedImageView posterImage;

  public final SuperTabLayoutView tabLayout;

  public final TextView tipsText;

  /**
   * This is the binding of the included common toolbar layout rather than a plain view; the
   * subclass registers it as a contained binding.
   */
  public final CommonToolbarBinding toolbar;

  public final ViewPager viewPager;

  /**
   * Holds the subscription whose product and expiry time the subclass shows; the subclass checks
   * it for null before reading it.
   */
  public SubscriptionResultData.Subscription mSubscription;

  public BaseSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, View lineView, TextView mySubscriptionTitle, ConstraintLayout mySubscriptionViews,
      TextView productNameText, TextView productTimeText, RoundedImageView posterImage,
      SuperTabLayoutView tabLayout, TextView tipsText, CommonToolbarBinding toolbar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.lineView = lineView;
    this.productNameText = productNameText;
    this.productTimeText = productTimeText;
    this.posterImage = posterImage;
    this.tabLayout = tabLayout;
    this.tipsText = tipsText;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public abstract void setSubscription(SubscriptionResultData.Subscription subscription);
}
