/*
 * Binds a related-content row to a ChannelRelatedInfo.Content: setContent stores the item in
 * relatedContent and marks bit 0x1, and executeBindings later writes the item's title into
 * titleView. The remaining mapped views go to the superclass and are not touched by the bind pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.GifView;
import com.zalsaro.mobile.R;
import com.zalsaro.network.bean.ChannelRelatedInfo;

import com.zalsaro.common.BR;

public class RelatedItemBinding extends AbstractRelatedItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and slot 1 the bound title, so id-only views start at 2 and the array
     * length is 8.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.poster, 2);
        sViewsWithIds.put(R.id.play_icon, 3);
        sViewsWithIds.put(R.id.type, 4);
        sViewsWithIds.put(R.id.episode, 5);
        sViewsWithIds.put(R.id.duration, 6);
        sViewsWithIds.put(R.id.playing_img, 7);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * 0x1 marks new content, 0x2 a full rebind.
     */
    public long dirtyFlags = -1;

    public RelatedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public RelatedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (ImageView) bindings[3]
                , (GifView) bindings[7]
                , (RoundedImageView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Of the child views only the title is bound, so only its mapBindings tag is cleared here.
        this.titleView.setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 & 0x3 is non-zero, so the next pass rewrites the title even if no content was
            // ever set.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.content is routed to setContent; other ids return false.
        if (BR.content == variableId) {
            setContent((ChannelRelatedInfo.Content) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContent(@Nullable ChannelRelatedInfo.Content relatedContent) {
        this.relatedContent = relatedContent;
        synchronized (this) {
            // Set under the lock so a pass that has already copied the flags leaves this bit for
            // the next one.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChannelRelatedInfo.Content relatedContent = this.relatedContent;
        String contentTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves contentTitle null, which empties the title view.
            if (relatedContent != null) {
                // read content.title
                contentTitle = relatedContent.getTitle();
            }
        }
        // Content set right after construction gives flags 0x3, and 0x3 & 0x3 = 3, so the title is
        // written once for both causes.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, contentTitle);
        }
    }
}
