/*
 * Binds the subscription screen from a SubscriptionResultData.Subscription. setSubscription stores
 * the value and sets bit 0x2. executeBindings reads the product and the product time to set the
 * product name, an in-use line with the expiry date, and the poster. The included common toolbar
 * is a child binding: whole-object changes to it set bit 0x1, and its own pending bindings run at
 * the end of each pass. Each step from subscription to product or product time is null-checked, so
 * missing parts give null text and an expiry of 0.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.BR;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.databinding.CommonToolbarBinding;
import com.zalsaro.common.expand.DataBindingEx;
import com.zalsaro.common.util.DateUtils;
import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.network.bean.pay.SubscriptionResultData;
import com.zalsaro.tablet_mine.R;

public class MySubscriptionBinding extends BaseSubscriptionBinding {
  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewsWithIds;

  public long mDirtyFlags;

  public final LinearLayout rootLayout;

  static {
    // There are 12 slots; the root at index 0 includes the common toolbar, which lands at slot 4.
    includes = new ViewDataBinding.IncludedLayouts(12);
    includes.setIncludes(0, new String[] {"common_toolbar"}, new int[] {4}, new int[] {com.zalsaro.common.R.layout.common_toolbar});
    // The views at indexes 5 to 11 have ids but no binding expressions; they are still exposed as
    // fields.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.my_subscription_views, 5);
    viewsWithIds.put(R.id.my_subscription_title, 6);
    viewsWithIds.put(R.id.line, 7);
    viewsWithIds.put(R.id.group, 8);
    viewsWithIds.put(R.id.tab_layout, 9);
    viewsWithIds.put(R.id.view_pager, 10);
    viewsWithIds.put(R.id.tips, 11);
  }

  public MySubscriptionBinding(DataBindingComponent bindingComponent, View root) {
    // 12 covers the tagged views at 0 to 3, the toolbar include at 4 and the seven id-only views
    // at 5 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
  }

  public MySubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the toolbar is watched as field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (Group) bindings[8]
        , (View) bindings[7]
        , (TextView) bindings[6]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (RoundedImageView) bindings[1]
        , (SuperTabLayoutView) bindings[9]
        , (TextView) bindings[11]
        , (CommonToolbarBinding) bindings[4]
        , (ViewPager) bindings[10]
        );
    // -1 marks everything dirty until invalidateAll sets the full-refresh bit.
    this.mDirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.productNameText.setTag(null);
    this.productTimeText.setTag(null);
    this.posterImage.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
          // 0x4 is the full-refresh bit. Example: after construction the flags are 0x4, and 0x4 &
          // 0x6 is 0x4, so the first pass fills every view.
          mDirtyFlags = 0x4;
    }
    // The toolbar is invalidated too, so its views refresh in the same pass.
    toolbar.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    // Reports pending work if this binding's own bits are set or if the toolbar still has bindings
    // to run.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Only the subscription id is accepted; any other id returns false.
   */
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.subscription == variableId) {
      setSubscription((SubscriptionResultData.Subscription) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSubscription(SubscriptionResultData.Subscription Subscription) {
    // The value is stored before the bit is set, so the triggered pass reads the new subscription.
    this.mSubscription = Subscription;
    synchronized(this) {
      mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(BR.subscription);
    super.requestRebind();
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The toolbar gets the same lifecycle owner so that it observes under the same lifecycle as
    // the screen.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The toolbar is the only watched field, at id 0; other ids request no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarState((CommonToolbarBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeToolbarState(CommonToolbarBinding toolbarState, int fieldId) {
    // Only a whole-object change to the toolbar sets bit 0x1 and asks for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  public void executeBindings() {
    long dirtyFlags = 0;
    String productTimeTextAndroidStringPurchasePackageInUseExpiredDateProductTimeTextAndroidStringPurchasePackageInUseTime = null;
    String productNameProductProductName = null;
    long productTimeTime = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so changes made during the pass are kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SubscriptionResultData.Subscription subscription = mSubscription;
    android.graphics.drawable.Drawable postersmallDrawables = null;
    java.lang.String productTimeExpiredTimeLongToString = null;
    java.lang.String productPoster = null;
    SubscriptionResultData.Subscription.ProductTime productTime = null;
    SubscriptionResultData.Subscription.Product product = null;
    // 0x6 combines the subscription bit 0x2 with the full-refresh bit 0x4; a toolbar change alone
    // (0x1) skips these views and only runs the toolbar's bindings.
    long dirtyFlagsAnd0x6 = dirtyFlags & 0x6L;

    if (dirtyFlagsAnd0x6 != 0) {

        if (subscription != null) {
            // read subscription.productTime
            productTime = subscription.getProductTime();
            // read subscription.product
            product = subscription.getProduct();
        }


        if (productTime != null) {
            // read subscription.productTime.expiredTime
            productTimeTime = productTime.getExpiredTime();
        }


        if (product != null) {
            // read subscription.product.poster
            productPoster = product.getPoster();
            // read subscription.product.productName
            productNameProductProductName = product.getProductName();
        }


        // When there is no product time, the value 0 is formatted with the pattern MM/dd/yyyy.
        productTimeExpiredTimeLongToString = DateUtils.convertLongToTime(productTimeTime, "MM/dd/yyyy");
        // The date is appended directly to the resource text, so any space between the label and
        // the date must be part of the string resource.
        productTimeTextAndroidStringPurchasePackageInUseExpiredDateProductTimeTextAndroidStringPurchasePackageInUseTime = productTimeText.getResources().getString(R.string.purchase_package_in_use) + productTimeExpiredTimeLongToString;
    }
    if (dirtyFlagsAnd0x6 != 0) {
        // TextViewBindingAdapter.setText skips the update when the new text equals the current
        // text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, productNameProductProductName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTimeText, productTimeTextAndroidStringPurchasePackageInUseExpiredDateProductTimeTextAndroidStringPurchasePackageInUseTime);
        ImageView posterImageView = this.posterImage;
        postersmallDrawables = androidx.appcompat.content.res.AppCompatResources.getDrawable(posterImageView.getContext(), R.drawable.placeholder_banner_1500x840);
        // The placeholder is loaded on every rebind and passed to DataBindingEx.bindImgUrl
        // together with the poster URL, which is null when there is no product.
        DataBindingEx.bindImgUrl(posterImageView, productPoster, postersmallDrawables);
    }
    // The toolbar runs last, after this binding's own views are set.
    executeBindingsOn(toolbar);
  }

  // flag mapping
  //   flag 0 (0x1L): toolbar.state
  //   flag 1 (0x2L): subscription
  //   flag 2 (0x4L): null
  // flag mapping end
}
