/*
 * Locates the home navigation layout's 37 views and hands them to its parent class's fields. Slot
 * 0 is the drawer root, found by its binding tag, and slots 1 to 36 are found by resource id
 * through a static table. The binding has no variables, so setVariable stores nothing and
 * executeBindings only clears the pending flags. Once the views are located, the binding has no
 * further work.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalsaro.home.R;

public class HomeNavigationBinding extends MainActivityBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view's resource id to its slot in the bindings array. Slot numbers are
        // unique and run from 1 to 36, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topNavigation, 1);
        sViewsWithIds.put(R.id.home_logo, 2);
        sViewsWithIds.put(R.id.navigation_scroll_view, 3);
        sViewsWithIds.put(R.id.navigation_bar, 4);
        sViewsWithIds.put(R.id.bottom_nav_logo, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.search_container, 7);
        sViewsWithIds.put(R.id.search_icon, 8);
        sViewsWithIds.put(R.id.bottom_nav_title, 9);
        sViewsWithIds.put(R.id.topNavigationButtons, 10);
        sViewsWithIds.put(R.id.tablet_framelayout, 11);
        sViewsWithIds.put(R.id.notify, 12);
        sViewsWithIds.put(R.id.message_count, 13);
        sViewsWithIds.put(R.id.search, 14);
        sViewsWithIds.put(R.id.watch_history, 15);
        sViewsWithIds.put(R.id.person, 16);
        sViewsWithIds.put(R.id.settings, 17);
        sViewsWithIds.put(R.id.tabContainer, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
        sViewsWithIds.put(R.id.bottom_navigation, 20);
        sViewsWithIds.put(R.id.bottom_nav_group, 21);
        sViewsWithIds.put(R.id.user_info, 22);
        sViewsWithIds.put(R.id.avatar, 23);
        sViewsWithIds.put(R.id.info_name, 24);
        sViewsWithIds.put(R.id.info_email, 25);
        sViewsWithIds.put(R.id.line, 26);
        sViewsWithIds.put(R.id.fav_item, 27);
        sViewsWithIds.put(R.id.my_download, 28);
        sViewsWithIds.put(R.id.subscription_item, 29);
        sViewsWithIds.put(R.id.purchase_history_item, 30);
        sViewsWithIds.put(R.id.redemption_code, 31);
        sViewsWithIds.put(R.id.event_list, 32);
        sViewsWithIds.put(R.id.event_state, 33);
        sViewsWithIds.put(R.id.parental_control, 34);
        sViewsWithIds.put(R.id.change_pw, 35);
        sViewsWithIds.put(R.id.logout, 36);
    }

    public HomeNavigationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array size: the root plus the 36 ids in the table. It must exceed the largest
        // slot number the table uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public HomeNavigationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type in the order the parent constructor declares its
        // parameters, so reordering either list moves views into the wrong fields. A cast throws
        // ClassCastException if the view at that id has a different type.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (com.zalsaro.common.views.NavigationBarView) bindings[20]
            , (android.widget.TextView) bindings[35]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (com.zalsaro.common.views.NavigationBarView) bindings[4]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.view.View) bindings[6]
            , (com.zalsaro.common.views.NoScrollViewPager) bindings[19]
            , (android.widget.ImageView) bindings[15]
            );
        // The root is the only view located by binding tag, so its tag is the only one cleared.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Sets the single full-rebind bit, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // There are no variables to store, so every id gets true and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound data, a pass only resets mDirtyFlags to zero, after which hasPendingBindings
     * returns false.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
