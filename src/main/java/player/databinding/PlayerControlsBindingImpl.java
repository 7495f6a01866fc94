/*
 * Concrete binding for the player-controls layout, created from an array of roots. mapBindings
 * fills a 13-slot array using sViewsWithIds, which covers slots 2 to 12, while slot 0 is cast to
 * the root ConstraintLayout and slot 1 to the progress bar. The second constructor hands the casts
 * to the parent in parameter order, tags the roots and schedules a rebind. The dirty-flag methods
 * just record whether a rebind is pending, because no variables or fields are bound.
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

public class PlayerControlsBindingImpl extends PlayerControlsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Eleven ids map to slots 2 through 12; slots 0 and 1 have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_shadow, 2);
        sViewsWithIds.put(R.id.bottom_shadow, 3);
        sViewsWithIds.put(R.id.guidelineTop, 4);
        sViewsWithIds.put(R.id.player_back, 5);
        sViewsWithIds.put(R.id.video_title, 6);
        sViewsWithIds.put(R.id.playPause, 7);
        sViewsWithIds.put(R.id.currentTimeView, 8);
        sViewsWithIds.put(R.id.playProgress, 9);
        sViewsWithIds.put(R.id.guidelineLeft, 10);
        sViewsWithIds.put(R.id.durationTimeView, 11);
        sViewsWithIds.put(R.id.full_screen, 12);
    }

    /**
     * -1 means dirty from construction; invalidateAll sets it to 1 and executeBindings to 0.
     */
    public long mDirtyFlags = -1L;

    /**
     * Every variable id is reported as set, though nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public PlayerControlsBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // 13 slots, because the second constructor reads every index from 0 to 12.
        this(bindingComponent, roots,
                ViewDataBinding.mapBindings(
                        bindingComponent, roots, 13, sIncludes, sViewsWithIds
        ));
    }

    public PlayerControlsBindingImpl(DataBindingComponent bindingComponent
            , View[] roots
            , Object[] bindings
    ) {
        // The roots array must hold at least one view, since roots[0] becomes the binding root.
        // Casts are in parameter order, e.g. bindings[3] (bottom_shadow) is passed first as
        // bottomShadow.
        super(bindingComponent, roots[0], 0
                , (View) bindings[3]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (CheckBox) bindings[12]
                , (Guideline) bindings[10]
                , (Guideline) bindings[4]
                , (ProgressBar) bindings[1]
                , (EasyCheckbox) bindings[7]
                , (SeekBar) bindings[9]
                , (ImageButton) bindings[5]
                , (View) bindings[2]
                , (TextView) bindings[6]
        );
        // Only the two views from slots 0 and 1 have their tags cleared; setRootTag then stores
        // this binding on each root.
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use when writing
     * it.
     */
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
     * Always false, since nothing is observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so the only work is resetting the flag to 0.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
