/*
 * Concrete binding for the video detail layout. sViewsWithIds assigns twenty-six view ids to slots
 * 2 to 27, mapBindings fills a 28-slot array from the roots, and the second constructor casts each
 * slot to the type the parent expects, taking slot 0 as the root ConstraintLayout and slot 1 as
 * the progress bar. After tagging the roots it calls invalidateAll to ask for a rebind. Because no
 * variables or fields are bound, executeBindings only clears the dirty flag that
 * hasPendingBindings reads.
 */
package player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.quickPlayer.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellato.qucikplayer.view.EasyCheckbox;
import com.tellato.qucikplayer.view.HorizontalLoadingView;

public class VideoDetailBindingImpl extends VideoDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must agree with the casts below: R.id.avatar maps to 26, and bindings[26]
        // is cast to RoundedImageView and passed as avatar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_shadow, 2);
        sViewsWithIds.put(R.id.bottom_shadow, 3);
        sViewsWithIds.put(R.id.guidelineTop, 4);
        sViewsWithIds.put(R.id.player_back, 5);
        sViewsWithIds.put(R.id.playPause, 6);
        sViewsWithIds.put(R.id.currentTimeView, 7);
        sViewsWithIds.put(R.id.verticalLine, 8);
        sViewsWithIds.put(R.id.durationTimeView, 9);
        sViewsWithIds.put(R.id.slash, 10);
        sViewsWithIds.put(R.id.timeGroup, 11);
        sViewsWithIds.put(R.id.playProgress, 12);
        sViewsWithIds.put(R.id.loadingView, 13);
        sViewsWithIds.put(R.id.full_screen, 14);
        sViewsWithIds.put(R.id.poster, 15);
        sViewsWithIds.put(R.id.nickName, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.videoInfoGroup, 18);
        sViewsWithIds.put(R.id.shareButton, 19);
        sViewsWithIds.put(R.id.shareCount, 20);
        sViewsWithIds.put(R.id.commentButton, 21);
        sViewsWithIds.put(R.id.commentCount, 22);
        sViewsWithIds.put(R.id.likeButton, 23);
        sViewsWithIds.put(R.id.likeCount, 24);
        sViewsWithIds.put(R.id.follow, 25);
        sViewsWithIds.put(R.id.avatar, 26);
        sViewsWithIds.put(R.id.followState, 27);
    }

    /**
     * -1 (all bits set) marks the binding dirty from the start; only the nonzero test matters.
     */
    public long mDirtyFlags = -1L;

    /**
     * Always reports success and ignores the value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public VideoDetailBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // 28 slots cover indices 0 through 27; the second constructor reads bindings[27] for
        // followState.
        this(bindingComponent, roots,
                ViewDataBinding.mapBindings(
                        bindingComponent, roots, 28, sIncludes, sViewsWithIds
        ));
    }

    public VideoDetailBindingImpl(DataBindingComponent bindingComponent
            , View[] roots
            , Object[] bindings
    ) {
        // roots[0] is the binding root, so an empty roots array fails here. Each cast throws
        // ClassCastException if the view in that slot has another type, e.g. slot 13 must be a
        // HorizontalLoadingView.
        super(bindingComponent, roots[0], 0
                , (RoundedImageView) bindings[26]
                , (View) bindings[3]
                , (ImageView) bindings[21]
                , (TextView) bindings[22]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
                , (FrameLayout) bindings[25]
                , (EasyCheckbox) bindings[27]
                , (CheckBox) bindings[14]
                , (Guideline) bindings[4]
                , (EasyCheckbox) bindings[23]
                , (TextView) bindings[24]
                , (ProgressBar) bindings[1]
                , (HorizontalLoadingView) bindings[13]
                , (TextView) bindings[16]
                , (EasyCheckbox) bindings[6]
                , (SeekBar) bindings[12]
                , (ImageButton) bindings[5]
                , (ImageView) bindings[15]
                , (ImageView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[10]
                , (Group) bindings[11]
                , (TextView) bindings[17]
                , (View) bindings[2]
                , (Guideline) bindings[8]
                , (Group) bindings[18]
        );
        // Tags on the slot 0 and slot 1 views are reset to null before setRootTag stores this
        // binding on every root; invalidateAll then queues the first rebind.
        this.constraintLayout.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes 1 under the same lock that hasPendingBindings and executeBindings use, so those
        // readers see the change.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, whether the initial -1 or the 1 set by invalidateAll, means a
            // rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable field is registered, so this never requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to evaluate; clearing the flag makes hasPendingBindings return false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
