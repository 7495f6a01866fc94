/*
 * Binds the payment sheet layout into the fields of PaymentSheetBaseBinding. mapBindings uses the
 * six ids in the static block to fill a seven-slot array, and the constructor reorders those slots
 * into the base constructor's parameter order. The layout has no variables or observed fields. As
 * a result, executeBindings only clears dirtyFlags and invalidateAll only sets it and requests a
 * rebind.
 */
package app.pay.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnora.pay.R;

public class PaymentSheetBinding extends PaymentSheetBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    /**
     * Nonzero means a bind is pending; -1 lasts only until invalidateAll runs in the constructor.
     */
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Gives each id a slot: close 1, title 2, paypal 3, spaceLine 4, alipay 5 and save 6, with
        // slot 0 kept for the root.
        viewsWithIds.put(R.id.close, 1);
        viewsWithIds.put(R.id.title, 2);
        viewsWithIds.put(R.id.paypal, 3);
        viewsWithIds.put(R.id.spaceLine, 4);
        viewsWithIds.put(R.id.alipay, 5);
        viewsWithIds.put(R.id.save, 6);
    }

    public PaymentSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots hold the root plus the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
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
        // The argument is dropped, and true is returned for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PaymentSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not index order. For example, the first argument is
        // slot 5 (alipay) and becomes alipayLayout, and the fifth is slot 6 (save) and becomes the
        // cancel field.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[6]
                , (View) bindings[4]
                , (TextView) bindings[2]
        );
        // Clears the mapping tag on the root, which the base stored from slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for the first bind.
        invalidateAll();
    }
}
