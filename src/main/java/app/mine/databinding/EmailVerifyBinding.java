/*
 * Binds the email verification layout. The two-argument constructor lets mapBindings walk the root
 * view into an eight-slot array, and the three-argument constructor casts those slots into the
 * base class fields and the included toolbar binding. The class takes no variables and observes no
 * fields, so its only state is dirtyFlags: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it, each under the instance lock. Each of those three methods also
 * forwards to the toolbar binding, so the included layout is invalidated, rebuilt and checked
 * together with this one.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarBinding;

public class EmailVerifyBinding extends EmailVerifyBindingBase {

    @Nullable
    public static final IncludedLayouts includes = new IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    @NonNull
    public final CommonToolbarBinding toolbarBinding;
    public long dirtyFlags;

    public EmailVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 matches IncludedLayouts(8): slot 0 is the root RelativeLayout, slot 1 the
        // toolbar include, and slots 2 to 7 come from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public EmailVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (RelativeLayout) bindings[0],
                (EditText) bindings[3],
                (TextView) bindings[7],
                (RelativeLayout) bindings[2],
                (TextView) bindings[6],
                (EditText) bindings[5],
                (TextView) bindings[4]);
        // -1L marks every bit dirty until invalidateAll at the end of the constructor replaces it
        // with 1L.
        this.dirtyFlags = -1L;
        this.relativeLayout.setTag(null);
        this.toolbarBinding = (CommonToolbarBinding) bindings[1];
        // Linking the toolbar as a contained binding ties its rebinds to this binding's.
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
        // The view in slot 0 contains the common_toolbar include, and its binding is stored in
        // slot 1, which is why the constructor casts bindings[1] to CommonToolbarBinding.
        includes.setIncludes(0, new String[]{"common_toolbar"}, new int[]{1}, new int[]{R.layout.common_toolbar});
        viewIds.put(R.id.relativeLayout, 2);
        viewIds.put(R.id.email_address, 3);
        viewIds.put(R.id.verify_title, 4);
        viewIds.put(R.id.verification_code, 5);
        viewIds.put(R.id.submit, 6);
        viewIds.put(R.id.get_verification, 7);
    }
}
