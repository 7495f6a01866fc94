/*
 * Binds the user centre layout. mapBindings fills a 21-slot array; the array constructor hands
 * slots 3 to 20 to UserCenterBindingBase and keeps the root LinearLayout, the FrameLayout and the
 * included toolbar binding here. With no variables or observed fields, setVariable accepts any id
 * and onFieldChange returns false. The dirty state is one long: invalidateAll sets it to 1 and
 * also invalidates the toolbar, and executeBindings zeroes it and runs the toolbar's pending
 * bindings. hasPendingBindings is true while either this flag or the toolbar is pending.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarBinding;

public class UserCenterBinding2 extends UserCenterBindingBase {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    @NonNull
    public final CommonToolbarBinding toolbarBinding;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final FrameLayout frameLayout;
    public long dirtyFlags;

    public UserCenterBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 matches IncludedLayouts(21): slots 0 to 2 are the root, the frame and the
        // toolbar include, and slots 3 to 20 are the ids in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public UserCenterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[18],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[15],
                (ImageView) bindings[16],
                (TextView) bindings[11],
                (RoundedImageView) bindings[5],
                (ImageView) bindings[9],
                (ImageView) bindings[3],
                (TextView) bindings[12],
                (TextView) bindings[19],
                (TextView) bindings[10],
                (TextView) bindings[17],
                (TextView) bindings[20],
                (TextView) bindings[13],
                (TextView) bindings[14],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (RelativeLayout) bindings[4]);
        // -1L marks every bit dirty until invalidateAll at the end of the constructor sets the
        // flags to 1L.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.toolbarBinding = (CommonToolbarBinding) bindings[2];
        // Registers the toolbar as a child binding, so it is rebuilt along with this one.
        this.setContainedBinding(this.toolbarBinding);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A toolbar with pending work makes this binding report pending even after its own flags
        // are cleared.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Invalidating the toolbar here means a full rebind also refreshes the included layout,
        // not only this binding.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        includes = new IncludedLayouts(21);
        // The FrameLayout in slot 1 contains the common_toolbar include, and its binding is stored
        // at slot 2.
        includes.setIncludes(1, new String[]{"common_toolbar"}, new int[]{2}, new int[]{R.layout.common_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_scan, 3);
        viewIds.put(R.id.user_info_parent, 4);
        viewIds.put(R.id.iv_avatar, 5);
        viewIds.put(R.id.tv_username, 6);
        viewIds.put(R.id.email, 7);
        viewIds.put(R.id.tv_email, 8);
        viewIds.put(R.id.iv_edit, 9);
        viewIds.put(R.id.recording, 10);
        viewIds.put(R.id.favorites, 11);
        viewIds.put(R.id.my_download, 12);
        viewIds.put(R.id.subscription, 13);
        viewIds.put(R.id.transaction_history, 14);
        viewIds.put(R.id.event_list, 15);
        viewIds.put(R.id.event_state, 16);
        viewIds.put(R.id.redemption_code, 17);
        viewIds.put(R.id.address_list, 18);
        viewIds.put(R.id.order_list, 19);
        viewIds.put(R.id.sign_out, 20);
    }
}
