/*
 * Binds a screen with a top bar, a back button, a title, a cancel text, a tab strip and a view
 * pager. mapBindings fills a seven-slot array by view id, the constructor casts each entry into
 * the base-class parameters and keeps the root, and invalidateAll schedules the first pass. With
 * no variables in the layout, dirtyFlags only marks a pending rebind.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.views.SuperTabLayoutView;

public class TopBarTabPagerBinding extends TabViewPagerBinding  {
    
    
    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        // Ids map to slots 1 through 6. Slot 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    
    // long field to track dirty flag
    
    public long dirtyFlags = -1;
    
    public TopBarTabPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 7 covers slots 0 to 6. It must grow if another id is added to the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    
    public TopBarTabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the base signature. The back button in slot 2 comes first, and
        // the cancel text in slot 4 is passed before the title in slot 3.
        super(bindingComponent, root, 0
                , (ImageButton) bindings[2]
                , (SuperTabLayoutView) bindings[5]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ViewPager) bindings[6]
        );
        // The root is a RelativeLayout, so the cast fails if the layout's root type changes.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock that executeBindings also takes when it reads and clears
                // the flags.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until the next executeBindings resets the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        // The flags are taken and zeroed atomically under the lock. No view updates follow,
        // because the layout declares no expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
