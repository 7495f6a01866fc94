/*
 * Maps the home layout's views into the fields of HomeBinding. The root-only constructor asks the
 * data-binding library for a 9-slot array, filled according to the static id table. The array
 * constructor casts each slot into the parent's parameters. With no variables, the remaining
 * methods only manage the flag that records a pending rebind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;
import com.zalsaro.common.views.ad.XMediaBannerAdView;
import com.zalsaro.mobile.R;

public class HomeBindingImpl extends HomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Slots 1 to 8 come from view ids. Slot 0 is the root RelativeLayout, which is why 9 slots are
     * requested.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so the binding reads as pending. The constructor's invalidateAll then sets it
     * to 0x1, and the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_parent, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.home_search, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.ad_img, 7);
        sViewsWithIds.put(R.id.adView, 8);
    }

    public HomeBindingImpl(
        DataBindingComponent bindingComponent
        , View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the slot table. R.id.ad_img is slot 7, so bindings[7] becomes adImage;
        // R.id.adView is slot 8 and becomes the banner.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (XMediaBannerAdView) bindings[8]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (SwipeRefreshLayout) bindings[5]
            , (Toolbar) bindings[1]
            , (TextView) bindings[3]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Runs after all fields are set, so the scheduled rebind sees a fully built binding.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }


    /**
     * There is nothing to write to the views. Clearing the flag under the lock makes
     * hasPendingBindings return false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
