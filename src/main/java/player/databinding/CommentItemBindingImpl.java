/*
 * Concrete binding for the comment layout. The static table pairs six view ids with slots 1 to 6,
 * ViewDataBinding.mapBindings walks the root and fills a 7-slot array, and the second constructor
 * casts those slots into the parent's view fields. No variables or observed fields are bound, so
 * the dirty-flag methods only track whether a rebind was requested, and executeBindings just
 * clears that flag.
 */
package player.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.quickPlayer.R;

public class CommentItemBindingImpl extends CommentItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 has no entry here; the second constructor reads it as the root FrameLayout.
        // Indices 1 to 6 must match the casts in that constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.commentCount, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.commentContent, 6);
    }

    public final FrameLayout rootFrame;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true even before invalidateAll
     * runs; any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    /**
     * Stores nothing, yet returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public CommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 7 passed to mapBindings is the slot count: the root in slot 0 plus the six ids in
        // sViewsWithIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 7, sIncludes, sViewsWithIds
        ));
    }

    public CommentItemBindingImpl(DataBindingComponent bindingComponent
            , View root
            , Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (CardView) bindings[1]
                , (View) bindings[5]
                , (RecyclerView) bindings[4]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root;
        // invalidateAll then schedules the first rebind.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is set, but hasPendingBindings tests for nonzero, so this counts the same
            // as -1.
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
     * No observable fields are registered (local field count 0), so a field change never requests
     * a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, a rebind only resets the flag to 0, after which hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
