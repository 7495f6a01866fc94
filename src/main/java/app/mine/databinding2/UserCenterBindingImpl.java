/*
 * Binding for a user-center layout that only locates views and binds nothing. mapBindings fills
 * nineteen slots: slot 0 is the root ConstraintLayout and slots 1 to 18 are the ids in viewIds.
 * The constructor casts them into the eighteen views of ProductDetailBinding in that class's
 * argument order. With no variables or observed fields, the dirty flag is simply set on
 * invalidation and cleared on executeBindings.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.tablet_mine.R;

public class UserCenterBindingImpl extends ProductDetailBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    static {
        // No included layouts, so there are no child bindings to invalidate or execute.
        includes = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.sign_in_container, 1);
        viewIds.put(R.id.sign_in, 2);
        viewIds.put(R.id.sign_up, 3);
        viewIds.put(R.id.info_container, 4);
        viewIds.put(R.id.user_info, 5);
        viewIds.put(R.id.avatar, 6);
        viewIds.put(R.id.info_name, 7);
        viewIds.put(R.id.info_email, 8);
        viewIds.put(R.id.line, 9);
        viewIds.put(R.id.fav_item, 10);
        viewIds.put(R.id.subscription_item, 11);
        viewIds.put(R.id.purchase_history_item, 12);
        viewIds.put(R.id.redemption_code, 13);
        viewIds.put(R.id.event_list, 14);
        viewIds.put(R.id.event_state, 15);
        viewIds.put(R.id.parental_control, 16);
        viewIds.put(R.id.change_pw, 17);
        viewIds.put(R.id.logout, 18);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public UserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIds));
    }
    public UserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; each cast must match the layout's view type, and slot 9 is
        // typed only as View.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag before setRootTag associates the root view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, keeps hasPendingBindings true until executeBindings runs.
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
        boolean variableSet = true;
        // Any variable id is reported as set; nothing is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
