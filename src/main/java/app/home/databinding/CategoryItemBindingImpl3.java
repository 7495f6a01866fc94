/*
 * Concrete binding for the card item. The constructor finds the layout's views by slot index, and
 * a long of dirty bits records which inputs changed. setContent and invalidateAll set bits and
 * request a rebind. executeBindings then takes and clears the bits under the object lock and, when
 * the content or everything is dirty, copies the content's channel name into channelNameView.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsaro.home.R;
import com.zalsaro.network.bean.CategoryContentData;

import com.zalsaro.common.BR;

public class CategoryItemBindingImpl3 extends CategoryItemBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bit 0: content changed, bit 2: everything invalidated
    public long dirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills. Slot 0, the root, and slot
        // 1, the channel name, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.poster, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.playing_img, 6);
    }

    public CategoryItemBindingImpl3(DataBindingComponent bindingComponent, View view) {
        // Seven slots, indexes 0 to 6, matching the casts in the other constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public CategoryItemBindingImpl3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (CardView) bindings[2]
                , (TextView) bindings[5]
                , (com.zalsaro.common.views.GifView) bindings[6]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already located these two views, so their tags are reset.
        this.rootLayout.setTag(null);
        this.channelNameView.setTag(null);
        setRootTag(view);
        // Marks everything dirty, so the first executeBindings writes the channel name, which is
        // null until setContent runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. Bit 2 alone is enough, because the
            // 0x5 mask in executeBindings covers both a content change and a full refresh.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work. There are no child bindings to
            // ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setContent(CategoryContentData.Content Content) {
        this.mContent = Content;
        synchronized (this) {
            // Bit 0 joins whatever is already pending. Right after construction the flags become
            // 0x5.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown id, telling the caller this layout has no such variable.
        if (BR.content == variableId) {
            setContent((CategoryContentData.Content) variable);
        } else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and there is nothing to react
        // to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock. A setter that runs while the views are being updated
        // then sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String contentChannelName = null;
        CategoryContentData.Content content = mContent;

        // 0x5 tests bits 0 and 2, so flags of 0x1 after setContent or 0x4 after invalidateAll both
        // read the name. A null content leaves the name null, and the text is then set to null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (content != null) {
                // read content.getChannelName()
                contentChannelName = content.getChannelName();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.channelNameView, contentChannelName);
        }
    }

    // the description variable is not bound to any view
    @Override
    public void setDescription(java.lang.String Description) {
    }
}
