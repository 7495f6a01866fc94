/*
 * Binding implementation for the subscription layout: a NestedScrollView root with a product card
 * whose visibility, name, expiry text and poster come from the nullable subscription variable. The
 * toolbar, tab and pager views are only exposed as fields. setSubscription stores the value, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets 0x2. executeBindings reads the
 * subscription, its product and its productTime with a null check at each level, then formats the
 * expiry date as MM/dd/yyyy, prefixes it with the purchase_package_in_use string and writes all
 * four card views together.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.util.DateUtils;
import com.zalsaro.network.bean.pay.SubscriptionResultData;

import com.zalsaro.common.BR;

public class SubscriptionBindingImpl extends BaseSubscriptionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen slots: 0 is the root, 1 to 4 are the card views found by binding tag, and 5 to 13
    // are the id-only views listed here.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.search_parent, 6);
    sViewsWithIds.put(R.id.back, 7);
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.purchase_history, 9);
    sViewsWithIds.put(R.id.my_subscription_title, 10);
    sViewsWithIds.put(R.id.tab_layout, 11);
    sViewsWithIds.put(R.id.view_pager, 12);
    sViewsWithIds.put(R.id.tips, 13);
  }
  // views
  @NonNull
  public final androidx.core.widget.NestedScrollView mboundView0;

  public SubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public SubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.zalsaro.widget.MarqueeTextView) bindings[3]
        , (com.zalsaro.widget.MarqueeTextView) bindings[4]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[6]
        , (com.zalsaro.common.views.SuperTabLayoutView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[12]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // The four card views receive bound values, so their binding tags are cleared along with the
    // root's.
    this.productLayout.setTag(null);
    this.productName.setTag(null);
    this.productTime.setTag(null);
    this.productImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.subscription is handled; other ids return false and change nothing.
    if (BR.subscription == variableId) {
      setSubscription((SubscriptionResultData.Subscription) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSubscription(@Nullable SubscriptionResultData.Subscription subscription) {
    this.subscription = subscription;
    synchronized(this) {
      // OR-ing keeps any outstanding 0x2 full invalidation; executeBindings treats either bit the
      // same way.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.subscription);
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
        // Taking a snapshot and clearing under the lock means a setter racing with this pass
        // schedules a new pass, so its change is not dropped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        com.zalsaro.network.bean.pay.SubscriptionResultData.Subscription subscription = this.subscription;
        java.lang.String androidxCoreContentResToolboxStringProductExpirtedTime = null;
        java.lang.String subscriptionProductTimeEx = null;
        java.lang.String subscriptionProductProductName = null;
        int productLayoutVISIBLEProductLayoutGONE = 0;
        boolean subscriptionJavaLangObjectNull = false;
        com.zalsaro.network.bean.pay.SubscriptionResultData.Subscription.Product subscriptionProduct = null;
        java.lang.String subscriptionProductPoster = null;
        com.zalsaro.network.bean.pay.SubscriptionResultData.Subscription.ProductTime subscriptionProductTime = null;
        long subscriptionProductTimeExpiredTime = 0;

    if ((dirtyFlags & 0x3L) != 0) {



                // productTime and product are read only from a non-null subscription; otherwise
                // both stay null.
                if (subscription != null) {
                    // read subscription.productTime
                    subscriptionProductTime = subscription.getProductTime();
                    // read subscription.product
                    subscriptionProduct = subscription.getProduct();
                }


                // read subscription == null
                subscriptionJavaLangObjectNull = (subscription) == (null);

        if((dirtyFlags & 0x3L) != 0) {
            if(subscriptionJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // A subscription with a null productTime keeps expiredTime at 0.
                if (subscriptionProductTime != null) {
                    // read subscription.productTime.expiredTime
                    subscriptionProductTimeExpiredTime = subscriptionProductTime.getExpiredTime();
                }
                // A null product leaves the name and poster null. Card visibility depends only on
                // the subscription itself being null, so a non-null subscription with a null
                // product still shows the card with no name. The expiry date is formatted even for
                // a null subscription, by passing 0 to DateUtils.
                if (subscriptionProduct != null) {
                    // read subscription.product.poster
                    subscriptionProductPoster = subscriptionProduct.getPoster();
                    // read subscription.product.productName
                    subscriptionProductProductName = subscriptionProduct.getProductName();
                }
                // read subscription == null ? View.GONE : View.VISIBLE
                productLayoutVISIBLEProductLayoutGONE = ((subscriptionJavaLangObjectNull)
                    ? (android.view.View.GONE)
                    : (android.view.View.VISIBLE));
                // read DateUtils.convertLongToTime(subscription.productTime.expiredTime,"MM/dd/yyyy")
                subscriptionProductTimeEx = DateUtils.convertLongToTime(subscriptionProductTimeExpiredTime,"MM/dd/yyyy");


                // read @string/purchase_package_in_use + the formatted expiry date
                androidxCoreContentResToolboxStringProductExpirtedTime = this.productTime.getResources().getString(R.string.purchase_package_in_use)
                    + (subscriptionProductTimeEx);
    }
    // Both blocks share the 0x3 mask, so setting a subscription or a full invalidation rewrites
    // all four card views at once.
    if ((dirtyFlags & 0x3L) != 0) {

            this.productLayout.setVisibility(productLayoutVISIBLEProductLayoutGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, subscriptionProductProductName);
            // The text is the purchase_package_in_use string followed directly by the MM/dd/yyyy
            // date, with no separator added, and the string is looked up through productTime's
            // Resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTime, androidxCoreContentResToolboxStringProductExpirtedTime);
            // The poster URL may be null; the placeholder drawable is resolved from the image
            // view's context on every pass and handed to bindImgUrl along with it.
            com.zalsaro.common.expand.DataBindingEx.bindImgUrl(this.productImage, subscriptionProductPoster, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productImage.getContext(), R.drawable.placeholder_banner_1500x840));
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): subscription
        flag 1 (0x2L): null
    flag mapping end*/
}
