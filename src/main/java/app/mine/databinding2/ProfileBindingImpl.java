/*
 * Binding for a profile layout that only locates its views. It has seventeen slots: slot 0 is the
 * root NestedScrollView and slots 1 through 16 are the views listed in viewIds, handed to the
 * ProfileBinding constructor in its argument order. It has no variables, no observed fields and no
 * bound expressions, so invalidation marks bit 0x1 and executeBindings just clears the flags.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.tablet_mine.R;

public class ProfileBindingImpl extends ProfileBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // Null means the layout includes no other bound layouts, so there are no child bindings to
        // manage.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.head_portrait, 1);
        viewIds.put(R.id.person_info_parent, 2);
        viewIds.put(R.id.username, 3);
        viewIds.put(R.id.dynamic_info, 4);
        viewIds.put(R.id.follower_count, 5);
        viewIds.put(R.id.fans_count, 6);
        viewIds.put(R.id.tv_follower, 7);
        viewIds.put(R.id.history, 8);
        viewIds.put(R.id.collect, 9);
        viewIds.put(R.id.comment, 10);
        viewIds.put(R.id.subscription, 11);
        viewIds.put(R.id.notification, 12);
        viewIds.put(R.id.setting, 13);
        viewIds.put(R.id.terms_of_service, 14);
        viewIds.put(R.id.privacy_policy, 15);
        viewIds.put(R.id.about_us, 16);
    }
    // views
    public final androidx.core.widget.NestedScrollView rootScrollView;

    public ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewIds));
    }
    public ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; each cast must match the view type in the layout or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Resets the root view's tag to null before setRootTag ties the root to this binding.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it keeps hasPendingBindings true until the next
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted and stores nothing, since this class keeps no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags are cleared; no view is written, so a rebind costs just the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
