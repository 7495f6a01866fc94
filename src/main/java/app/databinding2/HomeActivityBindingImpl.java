/*
 * Implements the home screen binding, which only locates views. A static map assigns each of 21
 * view ids to slots 1 to 21, and mapBindings fills a 22-slot array with the root DrawerLayout at
 * index 0. The array constructor casts each slot to its view type and passes them to the base
 * class in its parameter order. With no variables, setVariable, onFieldChange and executeBindings
 * do no data work, and the dirty flag only records that a bind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.mobile.R;

/**
 * Unlike the other implementations here, there is no extra root field, because the root
 * DrawerLayout is already kept as drawerLayout.
 */
public class HomeActivityBindingImpl extends HomeActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so that hasPendingBindings is true before the constructor's invalidateAll
     * replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        // Each entry maps a layout id to its slot in the bindings array. A new view needs both an
        // entry here and a matching cast in the array constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_parent, 1);
        sViewsWithIds.put(R.id.slide_menu, 2);
        sViewsWithIds.put(R.id.home_logo, 3);
        sViewsWithIds.put(R.id.home_title, 4);
        sViewsWithIds.put(R.id.home_message, 5);
        sViewsWithIds.put(R.id.notify, 6);
        sViewsWithIds.put(R.id.message_count, 7);
        sViewsWithIds.put(R.id.home_search, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.navigation_bar_line, 10);
        sViewsWithIds.put(R.id.bottom_bar, 11);
        sViewsWithIds.put(R.id.navigation_bar, 12);
        sViewsWithIds.put(R.id.slide_menu_layout, 13);
        sViewsWithIds.put(R.id.user_avatar, 14);
        sViewsWithIds.put(R.id.user_name, 15);
        sViewsWithIds.put(R.id.email, 16);
        sViewsWithIds.put(R.id.user_email, 17);
        sViewsWithIds.put(R.id.top_line, 18);
        sViewsWithIds.put(R.id.menu_list, 19);
        sViewsWithIds.put(R.id.bottom_line, 20);
        sViewsWithIds.put(R.id.setting, 21);
        sIncludes = null;
    }

    public HomeActivityBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 22 slots: index 0 for the root, which has no entry in the id map, plus the 21 mapped
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public HomeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. For example, bottomBar is
        // slot 11, bottomLine slot 20 and drawerLayout slot 0, so a mismatch shows up as a
        // ClassCastException or as the wrong view in a field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.view.View) bindings[20]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.zalsaro.widget.MarqueeTextView) bindings[4]
            , (android.widget.ExpandableListView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (com.zalsaro.common.views.NavigationBarView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.zalsaro.common.views.NoScrollViewPager) bindings[9]
            );
        // Only the root is located by tag, and every other view comes from the id map, so this is
        // the only tag to clear before setRootTag.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the single bit; there are no other bits to preserve.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value, because nothing in this binding reads
        // a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so executing only clears the pending flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
