/*
 * Binds the settings layout by mapping view ids to slots in an array and casting each slot into
 * the parent's fields. The layout has no variables or observable fields, so there is no binding
 * work to do. The only state is mDirtyFlags, which is set and read inside blocks synchronized on
 * the instance. Construction ends with invalidateAll, which sets the flag and requests a rebind;
 * executeBindings clears it, so hasPendingBindings reports true only in between.
 */
package app.player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.player.R;

public class PlayerSettingsBindingImpl extends PlayerSettingsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 11 are listed here; slot 0 is not, and the constructor reads it as the root
        // layout.
        sViewsWithIds.put(R.id.quality_parent, 1);
        sViewsWithIds.put(R.id.quality_recycler_view, 2);
        sViewsWithIds.put(R.id.subtitles_parent, 3);
        sViewsWithIds.put(R.id.subtitles_recycler_view, 4);
        sViewsWithIds.put(R.id.audios_parent, 5);
        sViewsWithIds.put(R.id.audios_recycler_view, 6);
        sViewsWithIds.put(R.id.size_parent, 7);
        sViewsWithIds.put(R.id.size_recycler_view, 8);
        sViewsWithIds.put(R.id.speed_parent, 9);
        sViewsWithIds.put(R.id.speed_recycler_view, 10);
        sViewsWithIds.put(R.id.cancel, 11);
    }

    public PlayerSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 covers slots 0 through 11, which the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PlayerSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: for example, slot 5 (audios_parent) goes first
        // and slot 0 goes fourth, as rootLayout. The 0 before them means the layout has no
        // observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and this replaces the all-ones start value of the field.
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
            // Accepts every id and ignores the value, since the layout declares no variables.
            return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flag just ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
