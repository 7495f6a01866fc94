/*
 * Binds a channel list row to a CategoryContentData.Content item. setContent stores the item and
 * marks it dirty. executeBindings later loads the poster into the image, or the logo when the
 * poster is null or empty, and writes the channel name into both text views. One long field of
 * dirty bits, guarded by synchronizing on the binding, carries work from setContent and
 * invalidateAll to executeBindings, which takes a snapshot and clears the field before it reads
 * anything. The two-argument constructor finds the row's views with mapBindings, and the array
 * constructor clears their tags and requests the first bind.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalsaro.mobile.R;

import com.zalsaro.common.BR;
import app.live.ViewBindingKt;

public class ChannelItemBindingImpl extends ChannelItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Pending-work bits: setContent sets 0x1 and invalidateAll sets 0x2. executeBindings adds 0x4
     * or 0x8 to its local copy to choose the image source. Starting at -1, with every bit set,
     * makes hasPendingBindings true before anything else runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // Only the playing image is found by id, into slot 4. The other slots are filled from the
        // layout's binding tags, and there are no included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playing_img, 4);
        sIncludes = null;
    }

    public ChannelItemBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 5 is the slot count, indices 0 to 4, and it must agree with the casts in the array
        // constructor: index 0 is the root LinearLayout, 1 to 3 are the image and the two text
        // views, and 4 is the GifView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        if (BR.content == variableId) {
            setContent((com.zalsaro.network.bean.CategoryContentData.Content) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setContent(@Nullable com.zalsaro.network.bean.CategoryContentData.Content Content) {
        this.mContent = Content;
        synchronized(this) {
            // OR keeps a 0x2 that invalidateAll may already have set. The lock pairs with the
            // snapshot in executeBindings so that the bit is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        // Notifies listeners of the content property and then schedules a bind instead of binding
        // now, so several setter calls before the rebind runs lead to a single bind.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, because the local field count is 0. A change
        // notification therefore never marks this binding dirty.
        return false;
    }

    public ChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalsaro.common.views.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zalsaro.common.views.GifView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these views; the root instead gets this
        // binding as its tag through setRootTag.
        this.image.setTag(null);
        this.channelName.setTag(null);
        this.channelNameLabel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind fills the views even if setContent is never
        // called. With mContent null, both texts get null and the image gets a null URL together
        // with the placeholder drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. That is enough because every binding block in
                // executeBindings tests mask 0x3, so 0x2 on its own rebinds everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a setContent call that arrives
        // during the bind sets a fresh bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalsaro.network.bean.CategoryContentData.Content content = mContent;
        java.lang.String contentPoster = null;
        java.lang.String imageUrlContentPo = null;
        java.lang.String contentChannelName = null;
        int contentPosterLength = 0;
        boolean contentPosterNull = false;
        java.lang.String contentLogo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When content is null the poster stays null, and the next step counts a null
                // poster as length 0, so a missing item falls into the logo branch.
                if (content != null) {
                    // read content.poster
                    contentPoster = content.getPoster();
                    // read content.channelName
                    contentChannelName = content.getChannelName();
                }


                // read content.poster.length()
                contentPosterLength = ((contentPoster) != null) ? contentPoster.length() : 0;
                // read (content.poster.length()) == (0)
                contentPosterNull = (contentPosterLength) == (0);
            // Records which side of the poster-or-logo choice applies. For example, an empty
            // poster "" has length 0, so 0x8 is set and the logo is read below. A poster
            // "cover.jpg" has length 9, so 0x4 is set and the logo is never read.
            if((dirtyFlags & 0x3L) != 0) {
                if(contentPosterNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // getLogo is called only when the poster was null or empty; otherwise contentLogo stays
        // null.
        if ((dirtyFlags & 0x8L) != 0) {

                if (content != null) {
                    // read content.logo
                    contentLogo = content.getLogo();
                }
        }
        // Worked example: poster null and logo "l.png" give "l.png". Poster "p.png" gives "p.png"
        // whatever the logo is. A null content item gives null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read content.poster.length() == 0 ? content.logo : content.poster
                imageUrlContentPo = contentPosterNull ? contentLogo : contentPoster;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is resolved from the image's own context on every bind and
            // passed to loadImageView together with the URL. Both text views receive the same
            // channel name.
            ViewBindingKt.loadImageView(this.image, imageUrlContentPo, AppCompatResources.getDrawable(this.image.getContext(), com.zalsaro.mobile.R.drawable.placeholder_banner_1500x840));
            TextViewBindingAdapter.setText(this.channelName, contentChannelName);
            TextViewBindingAdapter.setText(this.channelNameLabel, contentChannelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
        flag 2 (0x4L): content.poster.length() == 0 ? content.logo : content.poster == false
        flag 3 (0x8L): content.poster.length() == 0 ? content.logo : content.poster == true
    flag mapping end*/
}
