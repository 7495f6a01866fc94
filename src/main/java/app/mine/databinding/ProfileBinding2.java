/*
 * Binds a RelativeLayout screen of 24 id-bearing views with no expressions, including buttons,
 * image views, text rows, a NestedScrollView, a RecyclerView and a RoundedImageView. mapBindings
 * places them in slots 1 to 24. The constructor casts and passes those to UserCenterBinding, and
 * keeps slot 0 as rootLayout. Because nothing is evaluated, the binding lifecycle methods only
 * set, test and clear mDirtyFlags.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnora.mobile.mine.R;

public class ProfileBinding2 extends UserCenterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 24 follow the order the ids are listed here. With the root at slot 0, that
        // gives the 25 passed to mapBindings, and both counts must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_scan, 3);
        sViewsWithIds.put(R.id.btn_setting, 4);
        sViewsWithIds.put(R.id.has_sign_in, 5);
        sViewsWithIds.put(R.id.user_info_parent, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv_username, 8);
        sViewsWithIds.put(R.id.email, 9);
        sViewsWithIds.put(R.id.tv_email, 10);
        sViewsWithIds.put(R.id.iv_edit, 11);
        sViewsWithIds.put(R.id.ll_record_parent, 12);
        sViewsWithIds.put(R.id.rv_recording_list, 13);
        sViewsWithIds.put(R.id.recording, 14);
        sViewsWithIds.put(R.id.favorites, 15);
        sViewsWithIds.put(R.id.subscription, 16);
        sViewsWithIds.put(R.id.buy, 17);
        sViewsWithIds.put(R.id.redemption_code, 18);
        sViewsWithIds.put(R.id.parental_lock, 19);
        sViewsWithIds.put(R.id.change_password, 20);
        sViewsWithIds.put(R.id.sign_out, 21);
        sViewsWithIds.put(R.id.not_sign_in, 22);
        sViewsWithIds.put(R.id.sign_in, 23);
        sViewsWithIds.put(R.id.btn_register, 24);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ProfileBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree and returns an array with each view at its slot.
        // sIncludes is null because this layout includes nothing.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }
    public ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 arguments follow the alphabetical order of the ids, not slot order: bar (slot 1)
        // is first, btn_register (slot 24) second and btn_setting (slot 4) third. A new id shifts
        // both slots and argument positions, and a cast that does not match the view's class
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
                this.rootLayout = (RelativeLayout) bindings[0];
                // Clears the tag that mapBindings used to locate the root.
                this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer of mDirtyFlags ran when super returned, so this call overwrites
        // the all-ones value with 0x1 and schedules the first pass.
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
            // Any nonzero value means a pass is due. After construction, this class writes only
            // 0x1 and 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as set and stores nothing, since the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Clears the flag under the same lock that invalidateAll uses. No expressions follow.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
