/*
 * Concrete binding for the landscape controls, laid out slot for slot like the portrait version.
 * sViewsWithIds fills slots 2 to 12, while slot 0 becomes the root ConstraintLayout and slot 1 the
 * progress bar. mapBindings builds the 13-slot array from the roots, the second constructor casts
 * it into the parent's parameters, and invalidateAll queues the first rebind. With no variables or
 * observed fields, executeBindings only clears the dirty flag that hasPendingBindings checks.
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

public class PlayerControlsLandscapeBindingImpl extends PlayerControlsLandscapeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts in the second constructor, e.g.
        // R.id.playPause maps to 7 and bindings[7] is cast to EasyCheckbox.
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
     * Initial -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Ignores the value and reports success for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public PlayerControlsLandscapeBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // 13 matches the highest index read (12) plus one.
        this(bindingComponent, roots,
                ViewDataBinding.mapBindings(
                        bindingComponent, roots, 13, sIncludes, sViewsWithIds
        ));
    }

    public PlayerControlsLandscapeBindingImpl(DataBindingComponent bindingComponent
            , View[] roots
            , Object[] bindings
    ) {
        // An empty roots array fails at roots[0]. A view of the wrong type in any slot throws
        // ClassCastException here, e.g. slot 9 must be a SeekBar.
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
        // Tags on the slot 0 and slot 1 views are reset before setRootTag stores this binding on
        // every root.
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
     * True while the flag is either the initial -1 or the 1 written by invalidateAll.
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
     * No observable fields exist, so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only effect is clearing the flag to 0.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
