/*
 * Binds one phone area code entry to a list item: the area name and dialing code text views are
 * filled from the bound AreaData.PhoneAreaCode. setArea, directly or through setVariable, stores
 * the value, sets a dirty bit and schedules a rebind. executeBindings later takes a snapshot of
 * the dirty bits and pushes both strings into the views. mDirtyFlags is the state shared by the
 * setters and the binding pass, and every access to it synchronizes on this.
 */
package app.mine.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.login.AreaData;
import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class AreaCodeItemBinding extends AbstractAreaCodeItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Slots 3 and 4 of the five-slot array come from view ids. Slots 0 to 2 (root and the two
        // text views) are filled from the views' binding tags instead.
        viewIds.put(R.id.selected_background, 3);
        viewIds.put(R.id.selected_icon, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AreaCodeItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public AreaCodeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The binding tags were only needed by mapBindings to find these views, so they are
        // cleared once the views are held.
        this.areaName.setTag(null);
        this.areaCodeName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags
        // becomes the full-refresh bit 0x2 and the first pass sets both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.area == variableId) {
            setArea((AreaData.PhoneAreaCode) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setArea(@Nullable AreaData.PhoneAreaCode Area) {
        this.mArea = Area;
        synchronized(this) {
            // Bit 0x1 means the area changed. It is ORed in so that a pending full refresh (0x2)
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.area);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared under the lock, so a setArea that arrives during the
            // pass sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        com.zalsaro.network.bean.login.AreaData.PhoneAreaCode area = mArea;
        java.lang.String areaPhoneAreaCode = null;
        java.lang.String areaAreaName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null area both strings stay null and both text views get null text.
                // Example: a new area gives flags 0x1, 0x1 & 0x3 is non-zero, so both getters run
                // and both views are written.
                if (area != null) {
                    // read area.areaName
                    areaAreaName = area.getAreaName();
                    // read area.phoneAreaCode
                    areaPhoneAreaCode = area.getPhoneAreaCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaName, areaAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaCodeName, areaPhoneAreaCode);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
