/*
 * Builds the ad player binding by mapping the inflated view tree into an indexed array and passing
 * those views to the parent constructor. There are no variables or observed fields, so the dirty
 * flag only tracks the first pass. invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.qucikplayer.signlePlayer.base.BaseVideoView;
import com.zalsaro.home.R;

public class AdPlayerBindingImpl extends AdPlayerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // Each view id gets a fixed slot in the bindings array. Slot 0 is the root container, so
        // the ids start at 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.adView, 1);
        viewsWithIds.put(R.id.start_ad, 2);
        viewsWithIds.put(R.id.time, 3);
    }

    public AdPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is the length of the array: the root plus three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    public AdPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has no case to handle.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (BaseVideoView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the container's mapping tag before setRootTag stores this binding on the root
        // view.
        this.adContainer.setTag(null);
        setRootTag(root);
        // Schedules the first bind. It replaces the all-ones starting value of the flag field with
        // 0x1.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as handled, although nothing is stored, because this class has
        // no bindable fields to store into.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since no expressions here write to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
