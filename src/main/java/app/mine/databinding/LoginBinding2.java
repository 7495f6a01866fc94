/*
 * Binds the login layout. mapBindings fills a nineteen-slot array, and the array constructor casts
 * the slots into the AccountFormBindingBase fields, plus the scroll view and constraint layout
 * kept here. The only variable handled is BR.activity, which is routed to bindToActivity. The
 * toolbar binding is the one observed field, local id 0: onFieldChange routes its BR._all change
 * into bit 0 of dirtyFlags, invalidateAll sets bit 2, and executeBindings clears the flags and
 * then runs the toolbar's pending bindings. After construction, every read and write of dirtyFlags
 * takes the instance lock.
 */
package app.mine.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.BR;
import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarBinding;

public class LoginBinding2 extends AccountFormBindingBase {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    public long dirtyFlags;

    public LoginBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 19, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.activity returns false, so the caller learns the variable was not
        // taken.
        if (BR.activity == variableId) {
            this.bindToActivity((Activity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public LoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (TextView) bindings[5],
                (CommonToolbarBinding) bindings[2],
                (EditText) bindings[6],
                (ConstraintLayout) bindings[4],
                (EditText) bindings[9],
                (LinearLayout) bindings[14],
                (TextView) bindings[11],
                (LinearLayout) bindings[15],
                (CheckBox) bindings[10],
                (LinearLayout) bindings[13],
                (LinearLayout) bindings[17],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (FrameLayout) bindings[8],
                (TextView) bindings[12],
                (TextView) bindings[18],
                (TextView) bindings[16]);
        this.dirtyFlags = -1L;
        // Makes the toolbar binding a child of this one, so its rebinds follow this binding's.
        this.setContainedBinding(this.toolbarBinding);
        this.scrollView = (NestedScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view, freeing the tag for other use.
        this.scrollView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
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
        // Even with local flags clear, a toolbar with pending work makes this binding report
        // pending.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L sets only bit 2, separate from bit 0, which toolbar field changes set. Any
            // non-zero value keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 4L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onToolbarFieldChanged((CommonToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onToolbarFieldChanged(CommonToolbarBinding object, int fieldId) {
        // Only a change reported as BR._all sets bit 0. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        includes = new IncludedLayouts(19);
        includes.setIncludes(1, new String[]{"common_toolbar"}, new int[]{2}, new int[]{R.layout.common_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.name_title, 3);
        viewIds.put(R.id.et_name_main, 4);
        viewIds.put(R.id.area_code, 5);
        viewIds.put(R.id.et_name, 6);
        viewIds.put(R.id.password_title, 7);
        viewIds.put(R.id.pw_container, 8);
        viewIds.put(R.id.et_pw, 9);
        viewIds.put(R.id.iv_pw_eye, 10);
        viewIds.put(R.id.forgot_pw, 11);
        viewIds.put(R.id.sign_in_btn, 12);
        viewIds.put(R.id.line_container, 13);
        viewIds.put(R.id.facebook_login, 14);
        viewIds.put(R.id.google_login, 15);
        viewIds.put(R.id.tv_register_remind, 16);
        viewIds.put(R.id.login_type, 17);
        viewIds.put(R.id.tv_privacy_agreement_remind, 18);
    }

    /**
     * The body is empty, so calling setVariable with BR.activity changes nothing yet still returns
     * true.
     */
    @Override
    public void bindToActivity(@Nullable Activity activity) {
    }
}
