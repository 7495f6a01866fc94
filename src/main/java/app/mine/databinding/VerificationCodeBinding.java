/*
 * Maps the verification input layout into the fields of its base binding: a root LinearLayout, a
 * title TextView and an EditText for the code. mapBindings fills a three-slot array, using the ids
 * registered in the static block for slots 1 and 2. The view in slot 0 becomes the root. This
 * layout has no variables, observed fields or includes, so binding only clears the dirty flag.
 */
package app.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnora.mobile.mine.R;

public class VerificationCodeBinding extends BaseVerificationInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Any nonzero value means a bind is pending; -1 holds only until the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        // There are no included layouts, so mapBindings receives null for includes.
        ViewDataBinding.IncludedLayouts includes = null;
        includedLayouts = includes;
        viewsWithIds = new android.util.SparseIntArray();
        // tv_title goes to slot 1 and verification_code to slot 2, and the second constructor
        // casts these two slots.
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.verification_code, 2);
    }

    public VerificationCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the base is given a count of 0, so field
        // changes never cause a rebind.
        return false;
    }

    public VerificationCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
                , (EditText) bindings[2]
        );
        // Clears the tag that was left on the root layout during mapping.
        this.root.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1 and requests the first bind.
        invalidateAll();
    }
}
