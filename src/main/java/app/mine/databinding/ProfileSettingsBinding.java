/*
 * Binds the profile settings layout, which has no included layouts and no variables. mapBindings
 * fills a 27-slot array: slot 0 is the root NestedScrollView kept here, and slots 1 to 26 are the
 * views listed in viewIds, which the array constructor hands to PersonCenterBinding in its
 * parameter order. With no observed fields, onFieldChange returns false and dirtyFlags is the only
 * state. invalidateAll sets it to 1, executeBindings clears it without touching any view, and
 * hasPendingBindings reports whether it is non-zero.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;
import com.alnora.mobile.mine.R;

public class ProfileSettingsBinding extends PersonCenterBinding {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull
    public final NestedScrollView scrollView;
    public long dirtyFlags;

    public ProfileSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 27 covers slot 0 plus the 26 ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted, though nothing is stored.
        return true;
    }

    public ProfileSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PersonCenterBinding's parameter list, not slot order; for example,
        // about_us in slot 26 goes first, cast to FrameLayout.
        super(
                bindingComponent,
                root,
                0,
                (FrameLayout) bindings[26],
                (TextView) bindings[17],
                (TextView) bindings[16],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (LinearLayout) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[20],
                (TextView) bindings[19],
                (RoundedImageView) bindings[1],
                (TextView) bindings[9],
                (ImageView) bindings[2],
                (TextView) bindings[15],
                (TextView) bindings[18],
                (RelativeLayout) bindings[3],
                (TextView) bindings[25],
                (TextView) bindings[14],
                (TextView) bindings[23],
                (TextView) bindings[22],
                (TextView) bindings[12],
                (TextView) bindings[13],
                (TextView) bindings[24],
                (TextView) bindings[8],
                (TextView) bindings[21],
                (TextView) bindings[4]);
        // -1L marks everything dirty; invalidateAll at the end replaces it with 1L and requests a
        // rebind.
        this.dirtyFlags = -1L;
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the tag mapBindings used to locate the root scroll view.
        this.scrollView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no contained binding, so this flag alone decides the answer.
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIds.put(R.id.head_portrait, 1);
        viewIds.put(R.id.iv_scan, 2);
        viewIds.put(R.id.person_info_parent, 3);
        viewIds.put(R.id.username, 4);
        viewIds.put(R.id.dynamic_info, 5);
        viewIds.put(R.id.followers_count, 6);
        viewIds.put(R.id.following_count, 7);
        viewIds.put(R.id.tv_follower, 8);
        viewIds.put(R.id.history, 9);
        viewIds.put(R.id.collect, 10);
        viewIds.put(R.id.comment, 11);
        viewIds.put(R.id.startLive, 12);
        viewIds.put(R.id.subscription, 13);
        viewIds.put(R.id.purchase_history, 14);
        viewIds.put(R.id.notification, 15);
        viewIds.put(R.id.changePassword, 16);
        viewIds.put(R.id.address_list, 17);
        viewIds.put(R.id.order_list, 18);
        viewIds.put(R.id.gift_wallet, 19);
        viewIds.put(R.id.gift_reward_history, 20);
        viewIds.put(R.id.user_goods, 21);
        viewIds.put(R.id.sign_out, 22);
        viewIds.put(R.id.setting, 23);
        viewIds.put(R.id.terms_of_service, 24);
        viewIds.put(R.id.privacy_policy, 25);
        viewIds.put(R.id.about_us, 26);
    }
}
