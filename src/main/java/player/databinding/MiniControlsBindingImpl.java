/*
 * Concrete binding for the mini controls layout, built from an array of root views. sViewsWithIds
 * maps fifteen view ids to slots 3 to 17; slots 0 to 2 have no entry and are read as the root
 * ConstraintLayout, the progress bar and the like checkbox. mapBindings fills an 18-slot array,
 * the second constructor casts each slot into the parent's parameters, and the dirty-flag methods
 * only track whether a rebind was requested, since nothing is bound.
 */
package player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.quickPlayer.R;
import com.tellato.qucikplayer.view.EasyCheckbox;

public class MiniControlsBindingImpl extends MiniControlsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_shadow, 3);
        sViewsWithIds.put(R.id.bottom_shadow, 4);
        sViewsWithIds.put(R.id.guidelineTop, 5);
        sViewsWithIds.put(R.id.player_back, 6);
        sViewsWithIds.put(R.id.video_title, 7);
        sViewsWithIds.put(R.id.download, 8);
        sViewsWithIds.put(R.id.setting, 9);
        sViewsWithIds.put(R.id.detail, 10);
        sViewsWithIds.put(R.id.share_button, 11);
        sViewsWithIds.put(R.id.playPause, 12);
        sViewsWithIds.put(R.id.currentTimeView, 13);
        sViewsWithIds.put(R.id.playProgress, 14);
        sViewsWithIds.put(R.id.guidelineLeft, 15);
        sViewsWithIds.put(R.id.durationTimeView, 16);
        sViewsWithIds.put(R.id.full_screen, 17);
    }

    /**
     * -1 marks the binding dirty until executeBindings clears it; any nonzero value counts as
     * pending.
     */
    public long mDirtyFlags = -1L;

    /**
     * Returns true for every id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public MiniControlsBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // The second constructor reads up to bindings[17], so the array passed on needs at least
        // 18 slots.
        this(bindingComponent, roots,
                mapBindings(
                        bindingComponent, roots, 18, sIncludes, sViewsWithIds
                ));
    }

    public MiniControlsBindingImpl(DataBindingComponent bindingComponent
            , View[] roots
            , Object[] bindings
    ) {
        // roots[0] becomes the binding root, so the roots array must not be empty. Casts follow
        // the parent constructor's parameter order, not slot order: slot 4 (bottom_shadow) is
        // passed first and slot 0 second.
        super(bindingComponent, roots[0], 0
                , (View) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[13]
                , (ImageButton) bindings[10]
                , (ImageButton) bindings[8]
                , (TextView) bindings[16]
                , (CheckBox) bindings[17]
                , (Guideline) bindings[15]
                , (Guideline) bindings[5]
                , (ProgressBar) bindings[2]
                , (CheckBox) bindings[1]
                , (EasyCheckbox) bindings[12]
                , (SeekBar) bindings[14]
                , (ImageButton) bindings[6]
                , (ImageButton) bindings[9]
                , (ImageButton) bindings[11]
                , (View) bindings[3]
                , (TextView) bindings[7]
        );
        // Tags are cleared on the three views taken from slots 0 to 2; setRootTag then tags every
        // root with this binding.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.checkBox.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 alone is enough, since hasPendingBindings only tests for nonzero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No fields are observed, so a field change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing bindings only clears the pending flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
