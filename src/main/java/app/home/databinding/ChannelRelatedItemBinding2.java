/*
 * Binds one channel-related list item: the constructor locates eight views, setItem stores a
 * ChannelRelatedInfo.Content and marks it dirty, and executeBindings later copies the item's title
 * into titleText. Pending work is tracked in mDirtyFlags. Bit 0x1 means the item changed and bit
 * 0x2 means a full rebind. requestRebind schedules executeBindings, which takes and clears those
 * bits under the object's lock. Only the title is written here; the poster, icons and other text
 * views are located and handed to the base class.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.GifView;
import com.zalsaro.home.R;
import com.zalsaro.network.bean.ChannelRelatedInfo;

import com.zalsaro.common.BR;

public class ChannelRelatedItemBinding2 extends ChannelRelatedItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes =null;
    /**
     * Maps the ids of views without binding expressions to slots 2 through 7 of the bindings
     * array; slot 0 is the root and slot 1 is the title, which mapBindings finds by its binding
     * tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.poster, 2);
        sViewsWithIds.put(R.id.play_icon, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.episode, 5);
        sViewsWithIds.put(R.id.duration, 6);
        sViewsWithIds.put(R.id.playing_img, 7);
    }


    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set so hasPendingBindings is true from creation; the constructor's
     * invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ChannelRelatedItemBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ChannelRelatedItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, slot 1 the title and slots 2 to 7 the id-mapped
        // views; each cast must match the layout's view type or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (GifView) bindings[7]
                , (RoundedImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the title is bound even if setItem is never called; with no
        // item the title is set to null.
        invalidateAll();
    }

    public void setItem(@Nullable ChannelRelatedInfo.Content item) {
        this.content = item;
        synchronized(this) {
            // The OR adds the item-changed bit 0x1 without dropping a pending full-rebind bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and nothing is stored.
        if (BR.item == variableId) {
            setItem((ChannelRelatedInfo.Content) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setItem arriving during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        // Read once into a local so the whole pass works on one item.
        com.zalsaro.network.bean.ChannelRelatedInfo.Content item = content;

        // Mask 0x3 covers both an item change and a full rebind; a null item leaves itemTitle
        // null, which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
}
