/*
 * Binds a tab layout, view pager and banner image under a RelativeLayout root: the constructor
 * finds the four slots with mapBindings, hands three views to AbstractTabBannerBinding and keeps
 * the root layout. No data is bound, so executeBindings only resets dirtyFlags and code works with
 * the views through the fields.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.mobile.R;

public class TabBannerBinding extends AbstractTabBannerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tabs take slot 1, the pager 2 and the banner image 3; slot 0 is the root, hence length 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.iv_banner_ad, 3);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * -1 keeps hasPendingBindings true until the first pass.
     */
    public long dirtyFlags = -1;

    public TabBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TabBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The banner image at slot 3 is cast first because it is the superclass's first view
        // parameter.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (SuperTabLayoutView) bindings[1]
                , (ViewPager) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks a pending pass, which executeBindings clears.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
